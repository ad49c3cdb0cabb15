package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.newui.ListAddonsActivityNew;

import app.gallery.AddonAdapter;
import model.AddonItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add-ons tab of MainActivityNew: the "Addons" array of the asset in a three-column grid; a tap
 * on the search field opens the add-on search screen.
 */
public class AddonsFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addons, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Three columns per row, as in the skin list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        ArrayList<AddonItem> arrayList = new ArrayList<>();
        try {
            // Each entry needs all six keys. One missing key aborts the loop, the adapter is never
            // set, the grid stays empty and a toast shows the error.
            JSONArray jsonArray = readCategory("Addons");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AddonItem addonItem = new AddonItem();
                addonItem.title = jsonObject.getString("name_add");
                addonItem.zipUrl = jsonObject.getString("add_url");
                addonItem.mcpackUrl = jsonObject.getString("addB_url");
                addonItem.secondMcpackUrl = jsonObject.getString("addR_url");
                addonItem.imageUrl = jsonObject.getString("view_add");
                addonItem.pageUrl = jsonObject.getString("des_add");
                arrayList.add(addonItem);
            }
            recyclerView.setAdapter(new AddonAdapter(getActivity(), arrayList));
        } catch (JSONException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }

        openSearchOnTap(view, ListAddonsActivityNew.class);
        return view;
    }
}
