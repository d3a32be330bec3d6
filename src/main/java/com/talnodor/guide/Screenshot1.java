/*
 * Follows the same timed pattern as the other step screens: a banner appears at once, next1 stays
 * inactive behind a progress bar for CustomUtils.TIME milliseconds, and then a tap destroys the
 * banner and opens Screenshot2. IronSource is notified of resume and pause.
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

public class Screenshot1 extends AppCompatActivity {
    TextView next1;
    AdMobAds admob;
    IronSourceBannerLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot1);
        final ProgressBar progressBar = findViewById(R.id.progressBarMainNext1);
        next1 =findViewById(R.id.next1);
        admob = new AdMobAds(this);
        FrameLayout bannerView = findViewById(R.id.bannerContainer);
        banner = admob.showBanner(bannerView);
        next1.setText("please Wait ...");
        progressBar.setVisibility(View.VISIBLE);
        // The runnable runs on the main thread after the delay. It swaps the wait text for Next
        // and hides the bar with INVISIBLE, which keeps its space in the layout.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                next1.setText("Next");
                progressBar.setVisibility(View.INVISIBLE);
                next1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Destroying the banner before startActivity releases it, and the next
                        // screen creates its own banner in its onCreate.
                        IronSource.destroyBanner(banner);
                        Intent i = new Intent(Screenshot1.this, Screenshot2.class);
                        startActivity(i);
                    }
                });
            }
        },CustomUtils.TIME);
    }
    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
