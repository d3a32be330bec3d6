/*
 * Holds the JSON key names and source address shared by the data loaders and MyApp, a delay used
 * by the timed screens, and a connectivity check.
 */
package com.talnodor.guide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CustomUtils {
    public static final String JSON_GUIDE_DATA = "GuideData";
    public static final String JSON_ADS = "AdsController";
    public static final String JSON_ITEMS = "items";
    public static final String JSON_TITLE = "title";
    public static final String JSON_IMAGE = "image";
    public static final String JSON_TEXT = "text";
    public static final String JSON_COLOR = "color";
    public static final String JSON_TEXT_SIZE = "text_size";
    public static final String JSON_IS_LINK = "isLink";
    public static final String JSON_LINK_TITLE = "link_title";
    public static final String JSON_SET_LINK = "setLink";
    public static final String JSON_IMAGE_LINK = "image_link";
    public static final String JSON_IS_NATIVE = "isNative";
    /**
     * Both the item loaders and MyApp's ad configuration read this one document. The system property
     * guide.json.link points it elsewhere, such as a server on this machine.
     */
    public static final String JSON_LINK = System.getProperty("guide.json.link", "https://guide-data.example/dataGuide.json");
    /**
     * Milliseconds, and not final. MainActivity and the screenshot screens read it when they post
     * their delayed runnable, so 5000 means their Next control becomes active five seconds after
     * onCreate.
     */
    public static int TIME = 5000;

    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // False when the device reports no active network at all, and also when a network exists
        // but is not yet connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
