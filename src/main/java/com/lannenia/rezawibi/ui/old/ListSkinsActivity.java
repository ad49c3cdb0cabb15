package com.lannenia.rezawibi.ui.old;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.list.SkinListAdapter;
import app.list.SkinListFilter;

import model.SkinItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three-column grid of skins read from the bundled JSON asset ("Skin"), with live search over the
 * list. A tap opens DetailSkinActivity (SkinListAdapter).
 */
public class ListSkinsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins);
        // Reached by the skin detail screen's "Get Coins", which finishes this list too.
        instance = this;
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Filled in asset order; the adapter shows this same list.
        skins = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(loadJSONFromAssSkins());
            JSONArray m_jArry = obj.getJSONArray("Skin");

            // getString throws on any missing key. One bad entry then stops the loop, no adapter
            // is attached, and the toast shows the parse error.
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                SkinItem listSkinItem = new SkinItem();
                listSkinItem.name = jo_inside.getString("name_skin");
                listSkinItem.url = jo_inside.getString("skin_url");
                listSkinItem.imageUrl = jo_inside.getString("view_skin");
                skins.add(listSkinItem);
            }
            adapter = new SkinListAdapter(ListSkinsActivity.this, skins);
            recyclerView.setAdapter(adapter);

        }catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

        EditText editSearch = findViewById(R.id.edt_search_text);
        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input is treated as empty and filtered with an empty string.
                if (s.toString().trim().length() == 0) {
                    new SkinListFilter(adapter).filter("");
                } else {
                    // A new filter is made on each change, over the same adapter.
                    new SkinListFilter(adapter).filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Reads the whole asset as UTF-8; returns null on IO failure.
     */
    private String loadJSONFromAssSkins() {
        try {
            InputStream is = getAssets().open("skin_craft.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public RecyclerView recyclerView;
    public ArrayList<SkinItem> skins;
    public SkinListAdapter adapter;
    /**
     * Static and set in onCreate, never cleared here, so it holds the most recently created list.
     */
    public static ListSkinsActivity instance;
}
