/*
 * Shows entries from a bundled JSON asset as a grid, with a back image that closes the screen. The
 * asset text is parsed, its "More" array is mapped to MoreItem objects, and the list is handed to
 * MoreListAdapter. JSON errors are shown as a long toast rather than ending the activity.
 */
package com.lannenia.rezawibi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.list.MoreListAdapter;

import model.MoreItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.telemetry.AppConfig;

public class ListMoreActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<MoreItem> items;

    /**
     * This builds a three-column grid of entries read from the bundled asset.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Filled in the same order as the JSON array, so grid position i is array element i.
        items = new ArrayList<>();

        try {
            String json;
            try {
                InputStream stream = this.getAssets().open("skin_craft.json");
                // The asset goes into one buffer sized by available() and filled by a single read
                // call.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            // The root must be an object holding a "More" array, and each element needs an int id
            // plus title, image and link strings, or a JSONException is thrown.
            JSONArray moreArray = new JSONObject(json).getJSONArray("More");
            for (int i = 0; i < moreArray.length(); i++) {
                JSONObject jsonObject = moreArray.getJSONObject(i);
                MoreItem item = new MoreItem();
                item.id = jsonObject.getInt("id");
                item.title = jsonObject.getString("title");
                // The JSON key is "image", stored in imageUrl.
                item.imageUrl = jsonObject.getString("image");
                item.link = jsonObject.getString("link");
                items.add(item);
            }
            // The adapter is only set after every element parses, so a single bad entry leaves the
            // grid empty even if earlier entries were valid.
            MoreListAdapter mAdapter = new MoreListAdapter(this, items);
            recyclerView.setAdapter(mAdapter);
        } catch (JSONException e) {
            // Shows the exception's text for a missing key or malformed JSON.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

        // No ad network loads anything into the banner layout here
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
            case "ALIEN-M":
            case "ALIEN-V":
            case "IRON":
            case "ADMOB":
            case "MOPUB":
            case "UNITY":
            case "APPLOVIN-D":
            case "APPLOVIN-M":
            case "APPLOVIN-D-NB":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
            case "STARTAPP":
                // A value not listed matches no case and does nothing either.
                break;
        }

    }
}
