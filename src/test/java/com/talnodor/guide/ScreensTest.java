/*
 * Walks the screen chain from MainActivity to GuideList. At each step it taps the screen's control
 * and starts the activity the intent names. It checks that every screen shows a banner and removes
 * it on leaving.
 */
package com.talnodor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void screensFollowInOrderEachFreeingItsBanner() {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait is the delay before a control works: 5 seconds for MainActivity, Screenshot1
        // and Screenshot2, 4 for FirstActivity, and 0 where a tap works at once.
        screen = next(screen, R.id.letStart, 5, ActivitySec.class);
        screen = next(screen, R.id.next, 0, FirstActivity.class);
        screen = next(screen, R.id.NextBtn, 4, ThirdActivity.class);
        screen = next(screen, R.id.next, 0, FourthActivity.class);
        Activity fourth = screen;
        // FourthActivity has two controls. The chain follows DataBtn, and WifiBtn is tapped on the
        // same screen to check that it also opens Screenshot1.
        screen = next(fourth, R.id.DataBtn, 0, Screenshot1.class);
        fourth.findViewById(R.id.WifiBtn).performClick();
        assertEquals(Screenshot1.class.getName(), shadowOf(fourth).getNextStartedActivity().getComponent().getClassName());
        screen = next(screen, R.id.next1, 5, Screenshot2.class);
        screen = next(screen, R.id.next2, 5, Screenshot3.class);
        next(screen, R.id.next, 0, GuideList.class);
    }

    /** Taps the control after the screen's wait, and starts the screen that it opens. */
    private static Activity next(Activity screen, int control, int waitSeconds, Class<? extends Activity> nextScreen) {
        ViewGroup bannerContainer = screen.findViewById(R.id.bannerContainer);
        assertEquals(1, bannerContainer.getChildCount());
        // When there is a wait, the first tap must start nothing. idleFor then runs the delayed
        // work so the next tap succeeds.
        if (waitSeconds > 0) {
            screen.findViewById(control).performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(waitSeconds));
        }
        screen.findViewById(control).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(nextScreen.getName(), intent.getComponent().getClassName());
        assertEquals(0, bannerContainer.getChildCount());
        // The next screen is built from the captured intent, so any extras it carries reach that
        // screen.
        return Robolectric.buildActivity(nextScreen, intent).setup().get();
    }
}
