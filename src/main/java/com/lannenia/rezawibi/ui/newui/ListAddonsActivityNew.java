/*
 * Lists add-ons read from the bundled asset skin_craft.json in a three-column grid. onCreate
 * parses each entry of the "Addons" array into an AddonItem, fills an AddonSearchAdapter, and
 * attaches a text watcher to the on-screen search box. onCreateOptionsMenu adds a toolbar
 * SearchView that filters the same adapter. Both search inputs build a new AddonFilter on every
 * change and pass an empty string when the query is blank.
 */
package com.lannenia.rezawibi.ui.newui;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.gallery.AddonFilter;
import app.gallery.AddonSearchAdapter;
import app.telemetry.AppConfig;

import model.AddonItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListAddonsActivityNew extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<AddonItem> addonList;
    /**
     * Stays null if parsing fails, because it is only created after every entry has parsed; the
     * search listeners still pass it to AddonFilter in that case.
     */
    public AddonSearchAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setTitle(getString(R.string.list_addons));

        recyclerView = findViewById(R.id.recyclerView);
        // Grid of three columns; fixed size tells RecyclerView that item changes do not resize the
        // list itself.
        recyclerView.setHasFixedSize(true);RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);

        ImageView imageView = findViewById(R.id.imgback);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addonList = new ArrayList<AddonItem>();

        try {
            String json;
            try {
                InputStream is = getAssets().open("skin_craft.json");
                // The buffer is sized from available() and filled with a single read call, then
                // decoded as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                json = null;
            }

            // A missing or non-array "Addons" key throws JSONException, which the catch below
            // turns into a toast.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray addonArray = jsonObject.getJSONArray("Addons");

            for (int i = 0; i < addonArray.length(); i++) {
                JSONObject e = addonArray.getJSONObject(i);


                AddonItem addonItem = new AddonItem();

                // The value is thrown away, but the call still throws if "id" is missing or not a
                // number, and that ends the whole loop.
                e.getInt("id");

                // name_add
                addonItem.title = e.getString("name_add");

                // JSON keys map to fields as follows: add_url to zipUrl, addB_url to mcpackUrl,
                // addR_url to secondMcpackUrl, and view_add to imageUrl. Each getString throws if
                // its key is absent, so one incomplete entry stops the whole list from loading.
                addonItem.zipUrl = e.getString("add_url");

                addonItem.mcpackUrl = e.getString("addB_url");

                addonItem.secondMcpackUrl = e.getString("addR_url");

                addonItem.imageUrl = e.getString("view_add");

                // des_add
                addonItem.pageUrl = e.getString("des_add");


                addonList.add(addonItem);
            }


            // The adapter is created once, after the loop, so the grid shows either every entry or
            // none.
            adapter = new AddonSearchAdapter(ListAddonsActivityNew.this, addonList);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // Shows the parse error text to the user; no adapter is set, so the grid stays empty.
            Toast.makeText(ListAddonsActivityNew.this, e.toString(), Toast.LENGTH_LONG).show();
        }

        // No ad is loaded for any network on this screen
        switch (AppConfig.adNetwork){

            case "IRON":
                break;

            case "UNITY":
                break;

            case "ALIEN-M":
                break;

            case "ALIEN-V":
                break;

            case "APPLOVIN-M":
                break;

            case "APPLOVIN-D":
                break;

            case "APPLOVIN-M-NB":
                break;

            case "APPLOVIN-D-NB":
                break;

            case "FACEBOOK":
                break;

            case "MOPUB":
                break;

            case "ADMOB":
                break;

            case "GOOGLE-ADS":
                break;

            case "STARTAPP":
                break;

        }


        final EditText edittext = findViewById(R.id.edt_search_text);
        edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {


                // Text that is empty after trimming, such as "   ", resets the filter with "".
                // Otherwise the untrimmed text is passed on, so " sword" keeps its leading space.
                if(c.toString().trim().length()==0){

                    // Each change builds a new AddonFilter around the same adapter; no filter
                    // object is kept between keystrokes.
                    new AddonFilter(adapter).filter("");

                }else{

                    new AddonFilter(adapter).filter(c);

                }

            }

            @Override
            public void beforeTextChanged(CharSequence c, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable c) {
            }
        });


    }


    /**
     * Inflates the search menu and ties its SearchView to this activity's searchable
     * configuration. It applies the same blank-query rule as the on-screen search box.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_addons));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {


                if(newText.trim().length()==0){

                    new AddonFilter(adapter).filter("");

                }else{

                    new AddonFilter(adapter).filter(newText);

                }
                // Returning true marks the change as handled after filtering.
                return true;
            }
        });
        return true;

    }
}
