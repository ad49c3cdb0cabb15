/*
 * Lists the skin entries from the bundled skin_craft.json asset in a three-column grid and filters
 * them from two inputs: the search EditText in the layout and a SearchView in the action bar menu.
 * onCreate sets up the toolbar and back controls, parses the "Skin" array into SkinItem objects
 * and stores a SkinAdapter in the adapter field. Both search listeners build a new SkinFilter
 * around that same field each time their text changes, so they act on one shared adapter. Blank
 * input in either place is turned into an empty query.
 */
package com.lannenia.rezawibi.ui.newui;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import model.SkinItem;

import app.gallery.SkinAdapter;
import app.gallery.SkinFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListSkinsctivityNew extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Built once in onCreate from the asset and passed to the SkinAdapter; nothing here changes it
     * later.
     */
    public ArrayList<SkinItem> arrayList;
    public SkinAdapter adapter;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins_new);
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
        setTitle(getString(R.string.list_skins));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Three skins per row, versus two on the maps screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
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
                // The buffer size comes from available(), and a single read fills it before UTF-8
                // decoding.
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            JSONObject obj = new JSONObject(json);
            // Reads the "Skin" array from the same asset the maps screen reads "Maps" from. A
            // missing array throws JSONException straight to the toast handler.
            JSONArray jsonArray = obj.getJSONArray("Skin");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SkinItem skinItem = new SkinItem();
                // throws if the entry has no numeric id
                jsonObject.getInt("id");
                // Each entry needs name_skin, skin_url and view_skin. The first missing key ends
                // the loop with a JSONException, so no adapter is set and the grid stays empty.
                skinItem.name = jsonObject.getString("name_skin");
                skinItem.url = jsonObject.getString("skin_url");
                skinItem.imageUrl = jsonObject.getString("view_skin");
                arrayList.add(skinItem);
            }
            adapter = new SkinAdapter(ListSkinsctivityNew.this, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // The parse error text is shown in a long toast; the screen stays open with no items.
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

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // "  " trims to length 0 and becomes an empty query, the same as a cleared box;
                // non-blank text is passed as typed, untrimmed.
                if (s.toString().trim().length() == 0) {
                    new SkinFilter(ListSkinsctivityNew.this.adapter).filter("");
                } else {
                    new SkinFilter(ListSkinsctivityNew.this.adapter).filter(s);
                }
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The query listener built below reads the adapter field when the text changes, not when
        // the menu is inflated, so it uses whatever adapter the parse step stored.
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        SearchView searchView =
                (SearchView) searchMenuItem.getActionView();
        // Links the SearchView to this activity's searchable configuration, which SearchManager
        // looks up by component name.
        searchView.setSearchableInfo(searchManager.
                getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_skins));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false on submit leaves submit handling to the SearchView; the
                // filtering has already happened as the text changed.
                return false;
            }

            public boolean onQueryTextChange(String newText) {
                // Same blank rule as the EditText watcher: "  " becomes an empty query. Returning
                // true marks the change as handled.
                if (newText.trim().length() == 0) {

                    new SkinFilter(adapter).filter("");
                } else {
                    new SkinFilter(adapter).filter(newText);
                }
                return true;
            }
        });
        return true;
    }

}
