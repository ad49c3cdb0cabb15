package fragments;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the tabs of MainActivityNew share: their category from the asset, and a search field that
 * opens the category's search screen.
 */
abstract class TabFragment extends Fragment {

    /** The array under this key in the asset skin_craft.json. */
    JSONArray readCategory(String key) throws JSONException {
        String json = null;
        try {
            InputStream inputStream = getActivity().getAssets().open("skin_craft.json");
            // The buffer is sized by available() and filled by one read call; the text is decoded
            // as UTF-8.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            // On IOException json stays null and goes to the parse below.
            e.printStackTrace();
        }
        // Throws JSONException when the key is absent or its value is not an array; the tabs catch
        // it.
        return new JSONObject(json).getJSONArray(key);
    }

    void openSearchOnTap(View view, final Class<?> screen) {
        // The layout passed in must hold edt_search_text.
        EditText search = view.findViewById(R.id.edt_search_text);
        // Not focusable, so the first tap is a click that opens the search screen.
        search.setFocusable(false);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), screen));
            }
        });
    }
}
