/*
 * Runs the guide list and Details against the served sample. Checks row order and row clicks, how
 * Details applies an item's text, colour, size and links, the defaults for an item without them,
 * and that the list gets no adapter when the fetch fails.
 */
package com.talnodor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * Starts Details for the given item index and waits until the title is filled in, which shows
     * the fetched document has been applied.
     */
    private static Details details(int position) throws Exception {
        DataServer.serve(DataServer.sample());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details.class).putExtra("position", position);
        Details details = Robolectric.buildActivity(Details.class, intent).setup().get();
        DataServer.waitFor(() -> details.titleTV.length() > 0);
        return details;
    }

    @Test
    public void guideListShowsItemsInOrderAndARowOpensDetails() throws Exception {
        DataServer.serve(DataServer.sample());
        GuideList list = Robolectric.buildActivity(GuideList.class).setup().get();
        RecyclerView itemList = list.findViewById(R.id.itemList);
        // The sample has three items, so three child rows means the fetch finished and every row
        // was bound.
        DataServer.waitFor(() -> itemList.getChildCount() == 3);
        String[] titles = {"Getting started", "Settings", "Help"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) itemList.getChildAt(i).findViewById(R.id.titleView)).getText().toString());
        }
        itemList.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Details.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", 0));
    }

    @Test
    public void detailsShowsTheItemAndOpensItsLinksAfterTheInterstitial() throws Exception {
        Details details = details(0);
        assertEquals("Getting started", details.titleTV.getText().toString());
        assertEquals("Open the app and follow the screens.", details.textTV.getText().toString());
        // The expected colour and size are those of the first sample item, as Details applies
        // them.
        assertEquals(Color.parseColor("#1B5E20"), details.textTV.getCurrentTextColor());
        assertEquals(18f, details.textTV.getTextSize(), 0.01f);
        assertEquals(View.VISIBLE, details.linkBTN.getVisibility());
        assertEquals("Read more", details.linkBTN.getText().toString());

        // Each click's intent is read straight after the tap, so any interstitial shown first must
        // already have called back. The image tap opens the image link with ACTION_VIEW, and the
        // button opens the item's link.
        details.imageTV.performClick();
        Intent image = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, image.getAction());
        assertEquals("https://guide-data.example/image", image.getDataString());
        details.linkBTN.performClick();
        assertEquals("https://guide-data.example/more", shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void itemWithoutLinkOrColourReadsAsEmpty() throws Exception {
        Details details = details(1);
        // A fresh TextView has the theme's default colour, which an item with no color value must
        // leave unchanged.
        int defaultColour = new TextView(details).getCurrentTextColor();
        assertEquals(defaultColour, details.textTV.getCurrentTextColor());
        assertEquals(View.GONE, details.linkBTN.getVisibility());
        details.imageTV.performClick();
        // No activity starts, so the image tap does nothing for an item without an image link.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void listShowsNothingWithoutNetworkOrWhenTheDocumentDoesNotParse() throws Exception {
        // A body that isn't JSON makes the fetch log "cannot load". Clearing the active network
        // then makes it log "no network" before any request is made.
        DataServer.serve("not a guide document");
        assertListStaysEmpty("cannot load");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertListStaysEmpty("no network");
    }

    private static void assertListStaysEmpty(String logged) throws Exception {
        ShadowLog.clear();
        Activity list = Robolectric.buildActivity(GuideList.class).setup().get();
        // Waits for the log line, then sleeps and idles again so any late onPostExecute has run
        // before checking that no adapter was set.
        DataServer.waitFor(() -> ShadowLog.getLogsForTag("guide_app").stream().anyMatch(log -> log.msg.startsWith(logged)));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((RecyclerView) list.findViewById(R.id.itemList)).getAdapter());
    }
}
