/*
 * Narrows MapSearchAdapter's rows to maps whose title contains the query, ignoring case.
 * performFiltering builds the matching list from the adapter's static maps list, and
 * publishResults stores it in filteredMaps and asks the adapter to redraw.
 */
package app.gallery;

import android.widget.Filter;

import java.util.ArrayList;

import model.MapItem;

public final class MapFilter extends Filter {

    public final MapSearchAdapter adapter;

    public MapFilter(MapSearchAdapter mapAdapter) {
        this.adapter = mapAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence search) {
        // A null query would throw here, because toString is called without a check.
        String string = search.toString();
        ArrayList<MapItem> filteredMaps;

        // An empty query returns the full list object, not a copy.
        if (string.isEmpty()) {
            filteredMaps = this.adapter.maps;
        } else {
            ArrayList<MapItem> mapList = new ArrayList<>();

            for (MapItem map : this.adapter.maps) {
                // Lowercasing both sides makes the query "CITY" match the title "Modern City Map".
                if (map.title.toLowerCase().contains(string.toLowerCase())) {
                    mapList.add(map);
                }
            }

            filteredMaps = mapList;
        }
        // The adapter's list is assigned only in publishResults, on the main thread.
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredMaps;

        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.filteredMaps = (ArrayList<MapItem>) filterResults.values;
        // Every row is rebound, because no per-item change is computed.
        this.adapter.notifyDataSetChanged();

    }
}
