/*
 * Shows a timed start screen: a banner appears at once, and letStart reads "please Wait ..."
 * beside a progress bar for CustomUtils.TIME milliseconds. Only then does it become a "Get
 * Started" control that destroys the banner and opens ActivitySec. Resume and pause are forwarded
 * to IronSource.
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

public class MainActivity extends AppCompatActivity {
    TextView letStart;
    AdMobAds admob;
    IronSourceBannerLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        final ProgressBar progressBar = findViewById(R.id.progressBarMain);
        letStart =findViewById(R.id.letStart);
        admob = new AdMobAds(this);
        FrameLayout bannerView = findViewById(R.id.bannerContainer);
        banner = admob.showBanner(bannerView);
        letStart.setText("please Wait ...");
        progressBar.setVisibility(View.VISIBLE);
        // With TIME at 5000, the listener is attached five seconds after onCreate. Before that, a
        // tap on letStart has no handler.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                letStart.setText("Get Started");
                progressBar.setVisibility(View.INVISIBLE);

                letStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IronSource.destroyBanner(banner);
                        Intent i = new Intent(MainActivity.this, ActivitySec.class);
                        startActivity(i);
                    }
                });

            }
        },CustomUtils.TIME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // IronSource is told of each resume and pause of this activity, each call made after the
        // matching super call.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
