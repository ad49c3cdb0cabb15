package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.newui.ListMapActivityNew;

import app.gallery.MapAdapter;
import model.MapItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps tab of MainActivityNew: the "Maps" array of the asset in a two-column grid; a tap on the
 * search field opens the map search screen.
 */
public class MapsFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maps, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Two columns for maps; the skins tab uses three.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Any entry missing one of the four keys throws here; the catch then shows the error, sets
        // no adapter and drops the entries read before it, so the grid stays empty.
        ArrayList<MapItem> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = readCategory("Maps");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                MapItem mapItem = new MapItem();
                mapItem.title = jsonObject.getString("name_map");
                mapItem.zipUrl = jsonObject.getString("map_url");
                mapItem.imageUrl = jsonObject.getString("view_map");
                mapItem.pageUrl = jsonObject.getString("des_map");
                arrayList.add(mapItem);
            }
            recyclerView.setAdapter(new MapAdapter(getActivity(), arrayList));
        } catch (JSONException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }

        // Runs after a JSONException too, since that is caught above, so search still opens when
        // the list failed.
        openSearchOnTap(view, ListMapActivityNew.class);
        return view;
    }
}
