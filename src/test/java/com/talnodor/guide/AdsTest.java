/*
 * Checks ad settings and the ad wrapper under Robolectric. One test restarts MyApp against a
 * served document and reads the AdsController values it keeps in MyApp's static fields, with
 * isJsonDone as the result code. The other test drives AdMobAds, first with networkAds as loaded
 * and then with another network.
 */
package com.talnodor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;
import com.talnodor.guide.Ads.AdMobAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void adSettingsComeFromTheDocumentAndAMissingKeyGivesTwo() throws Exception {
        JSONObject document = new JSONObject(DataServer.sample());
        assertEquals(1, startWith(document));
        assertEquals("ironsource", MyApp.networkAds);
        assertEquals("sample-app-key", MyApp.networkId);
        assertEquals("sample-banner", MyApp.bannerFacebook);
        assertEquals("sample-interstitial", MyApp.interstitialFacebook);
        assertEquals("sample-native", MyApp.nativeFacebook);

        document.getJSONObject("GuideData").getJSONObject("AdsController").remove("nativeFacebook");
        assertEquals(2, startWith(document));
    }

    /** Starts the app again with the document served, dropping the ad request of its first start. */
    private static int startWith(JSONObject document) throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Otherwise a late reply to the earlier request could arrive after the reset and set
        // isJsonDone from the wrong start.
        app.requestQueue.cancelAll(request -> true);
        DataServer.serve(document.toString());
        // Resetting to 0 before onCreate lets waitFor tell when this new start has finished.
        MyApp.isJsonDone = 0;
        app.onCreate();
        DataServer.waitFor(() -> MyApp.isJsonDone != 0);
        return MyApp.isJsonDone;
    }

    /**
     * Relies on MyApp.networkAds already being "ironsource". Showing the loaded interstitial calls
     * back once and uses it up. A second show calls back at once because none is ready.
     */
    @Test
    public void interstitialShowsWhenReadyAndOtherNetworksGoStraightOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger finished = new AtomicInteger();
        AdMobAds ads = new AdMobAds(activity);
        FrameLayout bannerContainer = new FrameLayout(activity);
        assertNotNull(ads.showBanner(bannerContainer));
        assertEquals(1, bannerContainer.getChildCount());
        ads.loadInter();
        assertTrue(IronSource.isInterstitialReady());
        ads.showInter(finished::incrementAndGet);
        assertEquals(1, finished.get());
        assertFalse(IronSource.isInterstitialReady());
        ads.showInter(finished::incrementAndGet);
        assertEquals(2, finished.get());

        String networkAds = MyApp.networkAds;
        // Any value other than "ironsource" takes the no-ads path. The finally block restores the
        // value so later tests still see the loaded one.
        MyApp.networkAds = "facebook";
        try {
            AdMobAds other = new AdMobAds(activity);
            FrameLayout emptyContainer = new FrameLayout(activity);
            assertNull(other.showBanner(emptyContainer));
            assertEquals(0, emptyContainer.getChildCount());
            other.loadInter();
            // Stays false because the first interstitial was used up and loadInter does nothing on
            // this network.
            assertFalse(IronSource.isInterstitialReady());
            other.showInter(finished::incrementAndGet);
            assertEquals(3, finished.get());
        } finally {
            MyApp.networkAds = networkAds;
        }
    }
}
