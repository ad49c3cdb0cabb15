/*
 * Screen that shows a three-column grid of addons read from the bundled asset skin_craft.json,
 * filtering it as the user types. onCreate parses the "Addons" array into AddonItem objects, hands
 * the list to a BehaviorListAdapter on the RecyclerView, and wires the search box. Each text
 * change runs a new BehaviorListFilter over that adapter. The running instance is kept in a static
 * field so other code can reach it.
 */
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

import app.telemetry.AppConfig;

import app.list.BehaviorListAdapter;
import app.list.BehaviorListFilter;

import model.AddonItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListAddonsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons);
        // Stored before parsing, so the static field is set even when loading the list fails.
        instance = this;
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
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


        addons = new ArrayList<>();

        try {
            // Every entry must carry all seven keys read below; getInt and getString throw
            // JSONException on a missing key, which ends the loop.
            JSONObject obj = new JSONObject(loadJSONFromAssAddons());
            JSONArray m_jArry = obj.getJSONArray("Addons");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                Integer ids = jo_inside.getInt("id");
                String namaw = jo_inside.getString("name_add");
                String url_addons = jo_inside.getString("add_url");
                String addB_url = jo_inside.getString("addB_url");
                String addR_url = jo_inside.getString("addR_url");
                String view_add = jo_inside.getString("view_add");
                String des_add = jo_inside.getString("des_add");



                // JSON Operation
                AddonItem addonItem = new AddonItem();

                addonItem.title = namaw;
                addonItem.zipUrl = url_addons;
                addonItem.mcpackUrl = addB_url;
                addonItem.secondMcpackUrl = addR_url;
                addonItem.imageUrl = view_add;
                addonItem.pageUrl = des_add;
                addons.add(addonItem);
            }
            // The adapter and grid are set only after every entry parses, so one bad entry leaves
            // the grid with no adapter.
            adapter = new BehaviorListAdapter(ListAddonsActivity.this, addons);
            recyclerView.setAdapter(adapter);

        }catch (JSONException e) {
            // The parse error text is shown in a long toast.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

        // banner slot per ad network; none of them loads anything here
        switch (AppConfig.adNetwork){
            case "MOPUB":
                break;
            case "IRON":
                break;
            case "GOOGLE-ADS":
                break;
            case "ADMOB":

                break;
            case "FACEBOOK":
                break;
            case "ALIEN-M":
                break;
            case "ALIEN-V":
                break;
            case "APPLOVIN-M":
                break;
            case "APPLOVIN-M-NB":
                break;
            case "APPLOVIN-D-NB":
                break;
            case "APPLOVIN-D":
                break;
            case "UNITY":
                break;
            case "STARTAPP":
                break;
        }

        EditText editSearch = findViewById(R.id.edt_search_text);
        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //after the change calling the method and passing the search input
                if (s.toString().trim().length() == 0) {
                    // Search and reset list
                    new BehaviorListFilter(adapter).filter("");
                } else {
                    // Other input is passed untrimmed, and each keystroke builds a new filter over
                    // the same adapter.
                    new BehaviorListFilter(adapter).filter(s);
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
     * Reads the whole asset into memory as UTF-8, or returns null if opening or reading throws
     * IOException.
     */
    private String loadJSONFromAssAddons() {
        String json = null;
        try {
            InputStream is = getAssets().open("skin_craft.json");

            // The buffer is sized from available() and filled by a single read() call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    public RecyclerView recyclerView;
    public ArrayList<AddonItem> addons;
    public BehaviorListAdapter adapter;
    /**
     * Set in onCreate and never cleared here, so it refers to the most recently created instance.
     */
    public static ListAddonsActivity instance;
}
