package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.newui.ListSkinsctivityNew;

import app.gallery.SkinAdapter;
import model.SkinItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Skins tab of MainActivityNew: the "Skin" array of the asset in a three-column grid; a tap on the
 * search field opens the skin search screen.
 */
public class SkinsFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_skins, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Three columns, one more than the maps tab.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // A skin entry needs all three keys; one missing throws, the catch shows the error, and no
        // adapter is set, so nothing is listed.
        ArrayList<SkinItem> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = readCategory("Skin");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SkinItem skinItem = new SkinItem();
                skinItem.name = jsonObject.getString("name_skin");
                skinItem.url = jsonObject.getString("skin_url");
                skinItem.imageUrl = jsonObject.getString("view_skin");
                arrayList.add(skinItem);
            }
            recyclerView.setAdapter(new SkinAdapter(getActivity(), arrayList));
        } catch (JSONException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }

        // Reached whether or not the asset parsed, so the search field always works once the view
        // exists.
        openSearchOnTap(view, ListSkinsctivityNew.class);
        return view;
    }
}
