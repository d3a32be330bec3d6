/*
 * Shows one guide item in full: it reads the "position" extra, reloads the whole item list through
 * AsyncItemsFull and fills the title, image, text and optional link button from the item at that
 * index. Two AdMobAds instances are used, one for the banner in bannerContainer and one whose
 * interstitial is loaded in onCreate and shown before the link opens. Views are looked up before
 * getData runs so the callback can fill them.
 */
package com.talnodor.guide;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.talnodor.guide.Ads.AdMobAds;
import com.talnodor.guide.JsonReader.AsyncItemsFull;
import com.talnodor.guide.Models.ModelItems;

import java.util.List;

public class Details extends AppCompatActivity {
    int position =0;
    TextView titleTV,textTV;
    ImageView imageTV;
    Button linkBTN;
    AdMobAds admob,admob2;
    IronSourceBannerLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        titleTV =findViewById(R.id.titleTV);
        textTV =findViewById(R.id.textTV);
        imageTV =findViewById(R.id.imageTV);
        linkBTN =findViewById(R.id.linkBTN);
        admob = new AdMobAds(this);
        FrameLayout bannerView = findViewById(R.id.bannerContainer);
        banner = admob.showBanner(bannerView);
        admob2 = new AdMobAds(this);
        admob2.loadInter();
        Intent i =getIntent();
        // Defaults to 0 when the extra is absent, so the first item is shown.
        position = i.getIntExtra("position",0);
        getData();
    }
    private void getData(){
        new AsyncItemsFull(this,CustomUtils.JSON_LINK){

            @Override
            protected void onDataFinished(List<ModelItems> itemsList, String adsControl) {
                // The index comes from the list screen's row, so it only points at the same item
                // if the list comes back in the same order here.
                final ModelItems modelItems = itemsList.get(position);
                titleTV.setText(modelItems.getTitle());

                Glide.with(Details.this)
                        .load(modelItems.getImage())
                        .into(imageTV);
                imageTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty image_link leaves the image with a listener that does nothing.
                        if(!modelItems.getImage_link().isEmpty())
                        {
                            String imageLink = modelItems.getImage_link();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(imageLink));
                            startActivity(i);
                        }
                    }
                });

                textTV.setText(modelItems.getText());

                // Empty color and text_size keep the layout's defaults. A color such as "#FF5722"
                // goes through Color.parseColor, and a size such as "18" becomes setTextSize(18),
                // which the platform reads as sp.
                if (!modelItems.getColor().isEmpty()){
                    textTV.setTextColor(Color.parseColor(modelItems.getColor()));
                }
                if (!modelItems.getText_size().isEmpty()){
                    textTV.setTextSize(Integer.parseInt(modelItems.getText_size()));
                }

                // When isLink is false, the button is hidden with GONE so it takes no space.
                if (modelItems.getIsLink()){
                    linkBTN.setVisibility(View.VISIBLE);
                    if (!modelItems.getLink_title().isEmpty())
                    {
                        linkBTN.setText(modelItems.getLink_title());
                    }
                    linkBTN.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The browser opens only from the AdFinished callback, so the link
                            // opens once showInter calls onAdFinished. An empty setLink makes the
                            // tap show the ad and nothing more.
                            admob2.showInter(new AdMobAds.AdFinished() {
                                @Override
                                public void onAdFinished() {
                                    if(!modelItems.getSetLink().isEmpty())
                                    {
                                        String setLink = modelItems.getSetLink();
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(setLink));
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    });

                }else {
                    linkBTN.setVisibility(View.GONE);}
            }

            @Override
            protected void onDataFirst() {

            }
        }.execute();
    }

}
