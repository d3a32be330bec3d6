package com.talnodor.guide.JsonReader;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.talnodor.guide.CustomUtils;
import com.talnodor.guide.Models.ModelItems;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the guide document in the background and hands its items, in document order, and the
 * AdsController object as text to onDataFinished on the main thread. Without a network, or when
 * the request fails or the document doesn't parse, it logs the failure and onDataFinished is not
 * called. Items carry what the list shows; AsyncItemsFull reads every field.
 */
public abstract class AsyncItems extends AsyncTask<Void, Void, List<ModelItems>> {
    private final Context context;
    private final String link;
    /**
     * Written in doInBackground and read in onPostExecute. AsyncTask orders those two calls.
     */
    private String adsControl;

    public AsyncItems(Context context, String link) {
        this.context = context;
        this.link = link;
    }

    protected abstract void onDataFinished(List<ModelItems> itemsList, String adsControl);

    protected abstract void onDataFirst();

    /**
     * AsyncItemsFull overrides this. optString gives an empty string for a missing key.
     */
    protected ModelItems readItem(JSONObject item) {
        return new ModelItems(item.optString(CustomUtils.JSON_TITLE), item.optString(CustomUtils.JSON_IMAGE));
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before the fetch starts.
        onDataFirst();
    }

    @Override
    protected List<ModelItems> doInBackground(Void... voids) {
        // Returning null means failure, and onPostExecute then skips onDataFinished.
        if (!CustomUtils.isNetworkAvailable(context)) {
            Log.e("guide_app", "no network, " + link + " not fetched");
            return null;
        }
        try {
            // Both timeouts are in milliseconds, as HttpURLConnection takes them.
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setConnectTimeout(CustomUtils.TIME);
            connection.setReadTimeout(CustomUtils.TIME);
            StringBuilder body = new StringBuilder();
            // Always decoded as UTF-8, whatever charset the reply declares. Lines are joined with
            // newlines, which JSON reads as whitespace.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line).append('\n');
            }
            reader.close();
            // A missing GuideData or items throws, so the whole document fails. A missing
            // AdsController gives an empty string.
            JSONObject guideData = new JSONObject(body.toString()).getJSONObject(CustomUtils.JSON_GUIDE_DATA);
            JSONArray items = guideData.getJSONArray(CustomUtils.JSON_ITEMS);
            List<ModelItems> itemsList = new ArrayList<>();
            // One entry that is not an object throws and drops the whole list.
            for (int i = 0; i < items.length(); i++) {
                itemsList.add(readItem(items.getJSONObject(i)));
            }
            adsControl = guideData.optString(CustomUtils.JSON_ADS);
            return itemsList;
        } catch (IOException | JSONException e) {
            Log.e("guide_app", "cannot load " + link, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<ModelItems> itemsList) {
        // An empty items array still calls onDataFinished, with an empty list.
        if (itemsList != null) {
            onDataFinished(itemsList, adsControl);
        }
    }
}
