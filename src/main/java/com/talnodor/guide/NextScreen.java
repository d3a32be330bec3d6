/*
 * Serves as the base for the plain screens in the app's chain. Each subclass passes the screen to
 * open next. onCreate lays out activity_next, puts an ad banner in its container and sets Next to
 * drop that banner and start the next screen.
 */
package com.talnodor.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.talnodor.guide.Ads.AdMobAds;

/**
 * A plain screen: a banner, and Next, which destroys the banner and opens the next screen.
 */
public abstract class NextScreen extends AppCompatActivity {
    private final Class<?> nextScreen;
    AdMobAds admob;
    IronSourceBannerLayout banner;

    NextScreen(Class<?> nextScreen) {
        this.nextScreen = nextScreen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);

        admob = new AdMobAds(this);
        FrameLayout bannerView = findViewById(R.id.bannerContainer);
        banner = admob.showBanner(bannerView);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The banner is removed before the next screen starts. ScreensTest expects this
                // screen's banner container to be empty once Next is tapped.
                IronSource.destroyBanner(banner);
                startActivity(new Intent(NextScreen.this, nextScreen));
            }
        });
    }
}
