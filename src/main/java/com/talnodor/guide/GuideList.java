/*
 * Lists guide items: it sets up a vertical RecyclerView, loads the items from
 * CustomUtils.JSON_LINK through AsyncItems and attaches a new CustomAdapter once they arrive.
 */
package com.talnodor.guide;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodor.guide.JsonReader.AsyncItems;
import com.talnodor.guide.Models.ModelItems;

import java.util.List;

public class GuideList extends AppCompatActivity {
    RecyclerView itemList;
    CustomAdapter customAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_list);




        itemList =findViewById(R.id.itemList);
        // Fixed size tells RecyclerView that item changes won't alter the list's own dimensions,
        // so it can skip relayout of the parent.
        itemList.setHasFixedSize(true);
        itemList.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    private void getData() {
        new AsyncItems(this, CustomUtils.JSON_LINK){

            @Override
            protected void onDataFinished(List<ModelItems> itemsList, String adsControl) {
                // Logs the item count at error level under the tag guide_app. adsControl is not
                // used by this screen.
                Log.e("guide_app",String.valueOf(itemsList.size()));
                customAdapter = new CustomAdapter(GuideList.this,itemsList);
                itemList.setAdapter(customAdapter);
            }

            @Override
            protected void onDataFirst() {
            }
        }.execute();
    }
}
