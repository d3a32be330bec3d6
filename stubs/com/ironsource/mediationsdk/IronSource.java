// Stand-in for the IronSource ads SDK, which isn't served here: ads are not rebuilt. It has only
// what the app calls; a banner shows a plain "Ad" box, and an interstitial is ready as soon as it
// is loaded and "shows" by telling its listener it opened and closed, with no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class IronSource {
    public interface InterstitialListener {
        void onInterstitialAdReady();

        void onInterstitialAdOpened();

        void onInterstitialAdClosed();

        void onInterstitialAdShowFailed();
    }

    private static boolean interstitialReady;
    private static InterstitialListener interstitialListener;

    /**
     * Does nothing in this stub. The IronSource SDK starts its mediation here with the app key.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        TextView ad = new TextView(banner.getContext());
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.parseColor("#FFE082"));
        ad.setTextColor(Color.BLACK);
        ad.setMinHeight((int) (50 * banner.getResources().getDisplayMetrics().density));
        banner.addView(ad);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdReady();
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed();
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdClosed();
    }
}
