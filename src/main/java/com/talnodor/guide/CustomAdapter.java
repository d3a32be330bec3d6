/*
 * Fills a RecyclerView with guide items: each row shows an item's title and its image loaded by
 * Glide, and tapping a row opens Details with that row's index as the "position" extra. Details
 * does not receive the item itself. It loads the list again and reads the same index, so both
 * lists must come back in the same order.
 */
package com.talnodor.guide;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnodor.guide.Models.ModelItems;

import java.util.List;

public class CustomAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ModelItems> modelItemsList;
    Context context;
    /**
     * Overwritten on every bind, so it only ever refers to the most recently bound holder.
     */
    GuideHolder guideHolder;
    public CustomAdapter(Context context, List<ModelItems> modelItemsList) {
        this.modelItemsList = modelItemsList;
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new GuideHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBind(holder, position);
    }

    private void onBind(@NonNull RecyclerView.ViewHolder holder,int position){
        // The cast holds because onCreateViewHolder builds only GuideHolder instances, whatever
        // the view type.
        guideHolder = (GuideHolder) holder;
        ModelItems modelItems = modelItemsList.get(position);
        guideHolder.titleView.setText(modelItems.getTitle());
        Glide.with(context)
                .load(modelItems.getImage())
                .into(guideHolder.imageView);
        guideHolder.guideItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context,Details.class);
                i.putExtra("position",position);
                context.startActivity(i);
            }
        });
    }


    @Override
    public int getItemCount() {
        return modelItemsList.size();
    }
}
