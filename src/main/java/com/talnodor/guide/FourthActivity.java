/*
 * Offers two buttons, DataBtn and WifiBtn, that lead to the same place. Each shows the
 * interstitial preloaded in onCreate, and once the ad reports it is finished, destroys this
 * screen's banner and opens Screenshot1. The banner and the interstitial use separate AdMobAds
 * instances.
 */
package com.talnodor.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.talnodor.guide.Ads.AdMobAds;

public class FourthActivity extends AppCompatActivity {
    Button DataBtn,WifiBtn;
    AdMobAds admob,admob2;
    FrameLayout adLayout;
    IronSourceBannerLayout banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth);

        DataBtn = findViewById(R.id.DataBtn);
        WifiBtn = findViewById(R.id.WifiBtn);

        admob = new AdMobAds(this);
        FrameLayout bannerView = findViewById(R.id.bannerContainer);
        banner = admob.showBanner(bannerView);

        admob2 = new AdMobAds(this);
        // Loading here, before any tap, gives the interstitial time to be ready when a button is
        // pressed.
        admob2.loadInter();

        DataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only inside onAdFinished, so nothing opens unless showInter
                // calls it. WifiBtn below repeats this path exactly.
                admob2.showInter(new AdMobAds.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        IronSource.destroyBanner(banner);
                        Intent i = new Intent(FourthActivity.this, Screenshot1.class);
                        startActivity(i);
                    }
                });
            }
        });

        WifiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                admob2.showInter(new AdMobAds.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        IronSource.destroyBanner(banner);
                        Intent i = new Intent(FourthActivity.this, Screenshot1.class);
                        startActivity(i);
                    }
                });
            }
        });
    }

}
