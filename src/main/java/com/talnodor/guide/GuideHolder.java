/*
 * Inflates one guide_item row for the guide list and keeps its card, title and image views, so
 * each row looks them up only once.
 */
package com.talnodor.guide;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the guide list: a card with the item's image and title.
 */
public class GuideHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    ImageView imageView;
    CardView guideItem;

    public GuideHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutInflater.inflate(R.layout.guide_item, parent, false));
        // guide_item's root element must be a CardView, or this cast throws ClassCastException.
        guideItem = (CardView) itemView;
        titleView = itemView.findViewById(R.id.titleView);
        imageView = itemView.findViewById(R.id.imageView);
    }
}
