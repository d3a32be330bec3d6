/*
 * Repeats Screenshot1's flow with its own views: a banner is shown, next2 waits CustomUtils.TIME
 * milliseconds behind progressBarMainNext2, and then a tap destroys the banner and starts
 * Screenshot3. Resume and pause are passed on to IronSource.
 */
package com.talnodor.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.talnodor.guide.Ads.AdMobAds;

public class Screenshot2 extends AppCompatActivity {
    TextView next2;
    AdMobAds admob;
    IronSourceBannerLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot2);
        final ProgressBar progressBar = findViewById(R.id.progressBarMainNext2);
        next2 =findViewById(R.id.next2);
        admob = new AdMobAds(this);
        FrameLayout bannerView = findViewById(R.id.bannerContainer);
        // Each screen builds its own AdMobAds and banner. The banner reference is kept so the
        // click handler can destroy it.
        banner = admob.showBanner(bannerView);
        next2.setText("please Wait ...");
        progressBar.setVisibility(View.VISIBLE);
        // No click listener exists until this runs, so with TIME at 5000, taps on next2 during the
        // first five seconds are ignored.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                next2.setText("Next");
                progressBar.setVisibility(View.INVISIBLE);
                next2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IronSource.destroyBanner(banner);
                        Intent i = new Intent(Screenshot2.this, Screenshot3.class);
                        startActivity(i);
                    }
                });
            }
        },CustomUtils.TIME);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume and pause of this screen is reported to IronSource along with this activity.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
