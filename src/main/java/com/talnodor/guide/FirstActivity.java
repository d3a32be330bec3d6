/*
 * A waiting screen: it shows a banner and keeps its Next control inactive behind a progress bar
 * for four seconds. After that, a tap destroys the banner and opens ThirdActivity.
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

public class FirstActivity extends AppCompatActivity {
    TextView NextBtn;
    AdMobAds admob;
    IronSourceBannerLayout banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        NextBtn =findViewById(R.id.NextBtn);
        final ProgressBar progressBar = findViewById(R.id.progressBarFirst);
        admob = new AdMobAds(this);
        FrameLayout bannerView = findViewById(R.id.bannerContainer);
        banner = admob.showBanner(bannerView);
        NextBtn.setText("please Wait ...");
        progressBar.setVisibility(View.VISIBLE);
        // Posting to the main looper lets the runnable change views. The click listener is
        // attached only here, so taps during the first 4000 ms do nothing.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                NextBtn.setText("Next");
                progressBar.setVisibility(View.INVISIBLE);

                NextBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The banner is released before the next screen starts. This activity is
                        // not finished and stays beneath it.
                        IronSource.destroyBanner(banner);
                        Intent i = new Intent(FirstActivity.this, ThirdActivity.class);
                        startActivity(i);
                    }
                });

            }
        },4000);
    }
}
