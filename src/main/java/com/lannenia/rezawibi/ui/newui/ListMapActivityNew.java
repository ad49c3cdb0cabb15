/*
 * Shows the map entries from the bundled skin_craft.json asset in a two-column grid and narrows
 * them as the user types in the search box. onCreate first sets up the toolbar navigation icon and
 * the imgback view so both call finish(). It then reads the whole asset, turns each object in its
 * "Maps" array into a MapItem and stores a MapSearchAdapter over that list in the adapter field.
 * The search watcher builds a fresh MapFilter around that field on every text change.
 */
package com.lannenia.rezawibi.ui.newui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import model.MapItem;

import app.gallery.MapSearchAdapter;
import app.gallery.MapFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListMapActivityNew extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate from the asset and then handed to the adapter; nothing in this class
     * adds to it afterwards.
     */
    public ArrayList<MapItem> arrayList;
    public MapSearchAdapter adapter;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_map_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black);
        toolbar.setNavigationIcon(upArrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setTitle(getString(R.string.list_maps));


        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // A span count of 2 lays the map cards out two per row, where the skins screen uses 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);


        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        arrayList = new ArrayList<>();

        try {
            String json = null;
            try {
                InputStream inputStream = getAssets().open("skin_craft.json");
                // The buffer is sized from available() and filled by one read, then decoded as
                // UTF-8 into json.
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Parse errors here and missing keys below all go to the JSONException handler. One
            // bad entry stops the loop, so the adapter is never created and the grid stays empty.
            JSONObject obj = new JSONObject(json);
            JSONArray jsonArray = obj.getJSONArray("Maps");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                MapItem mapItem = new MapItem();
                // throws if the entry has no numeric id
                jsonObject.getInt("id");
                // Each entry must carry name_map, map_url, view_map and des_map; getString throws
                // on the first key that is absent.
                mapItem.title = jsonObject.getString("name_map");
                mapItem.zipUrl = jsonObject.getString("map_url");
                mapItem.imageUrl = jsonObject.getString("view_map");
                mapItem.pageUrl = jsonObject.getString("des_map");

                arrayList.add(mapItem);
            }
            adapter = new MapSearchAdapter(ListMapActivityNew.this, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // The exception text is shown to the user in a long toast.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();

        }

        // no ad network shows anything on this screen
        switch (AppConfig.adNetwork) {

        }

        ((EditText) findViewById(R.id.edt_search_text)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Whitespace-only input such as "   " trims to length 0 and is sent as an empty query,
            // giving the same result as a cleared box. Any other text is passed on untrimmed.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    new MapFilter(ListMapActivityNew.this.adapter).filter("");
                } else {
                    new MapFilter(ListMapActivityNew.this.adapter).filter(s);
                }
            }
        });

    }
}
