/*
 * At process start, fetches the shared JSON document once with Volley and copies the ad settings
 * under GuideData and then AdsController into public static fields that other classes can read.
 * The fields start with built-in values and are replaced only as the response parses. isJsonDone
 * records the outcome.
 */
package com.talnodor.guide;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApp extends Application {
    RequestQueue requestQueue;
    /**
     * 0 while the request is pending or after a network error, 1 when all five ad fields were
     * read, and 2 when parsing threw.
     */
    public static int isJsonDone =0;
    public static String networkAds = "ironsource";
    public static String networkId = "YOUR_IRONSOURCE_APP_KEY";

    public static String bannerFacebook = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String interstitialFacebook = "YOUR_PLACEMENT_ID";
    /**
     * Null until a response has been parsed successfully up to this key.
     */
    public static String nativeFacebook ;

    @Override
    public void onCreate() {
        super.onCreate();
        requestQueue = Volley.newRequestQueue(this);
        callAds();
    }

    private void callAds() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                CustomUtils.JSON_LINK,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject guideData = response.getJSONObject(CustomUtils.JSON_GUIDE_DATA);
                            JSONObject adsController = guideData.getJSONObject(CustomUtils.JSON_ADS);
                            networkAds =adsController.getString("networkAds");
                            networkId =adsController.getString("networkId");
                            bannerFacebook =adsController.getString("bannerFacebook");
                            interstitialFacebook =adsController.getString("interstitialFacebook");
                            nativeFacebook =adsController.getString("nativeFacebook");

                            isJsonDone = 1;
                        } catch (JSONException e) {
                            isJsonDone=2;
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        requestQueue.add(jsonObjectRequest);
    }
}
