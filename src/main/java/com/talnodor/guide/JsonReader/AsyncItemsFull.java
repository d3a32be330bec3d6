package com.talnodor.guide.JsonReader;

import android.content.Context;

import com.talnodor.guide.CustomUtils;
import com.talnodor.guide.Models.ModelItems;

import org.json.JSONObject;

/**
 * AsyncItems for Details: the same fetch and items, each with every field. A missing key reads
 * as "" or false.
 */
public abstract class AsyncItemsFull extends AsyncItems {

    public AsyncItemsFull(Context context, String link) {
        super(context, link);
    }

    /**
     * Argument order must match the nine-field constructor. isLink is false unless the value is
     * true or the text "true".
     */
    @Override
    protected ModelItems readItem(JSONObject item) {
        return new ModelItems(item.optString(CustomUtils.JSON_TITLE), item.optString(CustomUtils.JSON_IMAGE),
                item.optString(CustomUtils.JSON_TEXT), item.optString(CustomUtils.JSON_COLOR),
                item.optString(CustomUtils.JSON_TEXT_SIZE), item.optBoolean(CustomUtils.JSON_IS_LINK),
                item.optString(CustomUtils.JSON_LINK_TITLE), item.optString(CustomUtils.JSON_SET_LINK),
                item.optString(CustomUtils.JSON_IMAGE_LINK));
    }
}
