package com.talnodor.guide.Ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.talnodor.guide.MyApp;

/**
 * The screens' banner and interstitial. They come from IronSource, started with MyApp.networkId as
 * the app key, while MyApp.networkAds is "ironsource"; with any other network there is no banner
 * and showInter goes straight on.
 */
public class AdMobAds {
    public interface AdFinished {
        void onAdFinished();
    }

    /**
     * Kept for createBanner, which builds the banner on this activity.
     */
    private final Activity activity;

    public AdMobAds(Activity activity) {
        this.activity = activity;
        // Only the constructor starts the SDK, but every method checks MyApp.networkAds again on
        // each call.
        if (isIronSource()) {
            IronSource.init(activity, MyApp.networkId);
        }
    }

    private static boolean isIronSource() {
        return "ironsource".equals(MyApp.networkAds);
    }

    /**
     * Adds the banner to the container before loading it. On other networks it returns null and
     * leaves the container empty.
     */
    public IronSourceBannerLayout showBanner(FrameLayout bannerContainer) {
        if (!isIronSource()) {
            return null;
        }
        IronSourceBannerLayout banner = IronSource.createBanner(activity);
        bannerContainer.addView(banner);
        IronSource.loadBanner(banner);
        return banner;
    }

    public void loadInter() {
        if (isIronSource()) {
            IronSource.loadInterstitial();
        }
    }

    /**
     * Calls onAdFinished when the interstitial closes or fails to show, or at once when none is ready.
     */
    public void showInter(final AdFinished adFinished) {
        // Checking readiness first means the caller never waits on a listener that will not fire.
        if (!isIronSource() || !IronSource.isInterstitialReady()) {
            adFinished.onAdFinished();
            return;
        }
        // Replaces any listener set by an earlier call. Only closed and show-failed end the wait.
        IronSource.setInterstitialListener(new IronSource.InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                adFinished.onAdFinished();
            }

            @Override
            public void onInterstitialAdShowFailed() {
                adFinished.onAdFinished();
            }
        });
        IronSource.showInterstitial();
    }
}
