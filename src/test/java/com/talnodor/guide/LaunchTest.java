/*
 * Resolves the launcher intent to its activity and checks MainActivity's waiting state with a
 * banner shown. It then advances the main looper five seconds and checks that the start control
 * becomes ready, opens ActivitySec and removes the banner.
 */
package com.talnodor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a launcher does, against stubs/dataGuide.json served on 127.0.0.1; the README's
 * start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void serveSample() throws Exception {
        DataServer.serve(DataServer.sample());
    }

    @Test
    public void launcherStartsMainActivityWhichOpensActivitySecAfterFiveSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent, so the assertion below also checks
        // that MainActivity is the launcher entry.
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        TextView letStart = main.findViewById(R.id.letStart);
        View progressBar = main.findViewById(R.id.progressBarMain);
        ViewGroup bannerContainer = main.findViewById(R.id.bannerContainer);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("please Wait ...", letStart.getText().toString());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // One child means the banner was added when the activity was created.
        assertEquals(1, bannerContainer.getChildCount());

        letStart.performClick();
        // A tap before the five seconds have passed starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        // idleFor runs every main-looper task due within five seconds, including the delayed
        // switch to the ready state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Get Started", letStart.getText().toString());
        assertEquals(View.INVISIBLE, progressBar.getVisibility());

        letStart.performClick();
        assertEquals(ActivitySec.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, bannerContainer.getChildCount());
    }
}
