package app.gallery;

import android.widget.Filter;

import java.util.ArrayList;

import model.MapItem;

/**
 * Case-insensitive title filter for MapSearchAdapter.
 */
public final class MapFilter extends Filter {

    public final MapSearchAdapter adapter;

    public MapFilter(MapSearchAdapter mapAdapter) {
        this.adapter = mapAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence search) {
        String string = search.toString();

        // An empty query restores the full list by reference.
        if (string.isEmpty()) {
            this.adapter.filteredMaps = this.adapter.maps;
        } else {
            ArrayList<MapItem> mapList = new ArrayList<>();

            for (MapItem map : this.adapter.maps) {
                // A title matches if it contains the query in any letter case. Titles must be
                // non-null.
                if (map.title.toLowerCase().contains(string.toLowerCase())) {
                    mapList.add(map);
                }
            }

            // The adapter's list is assigned during filtering, then again in publishResults.
            this.adapter.filteredMaps = mapList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = this.adapter.filteredMaps;

        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The result is applied and the whole list is redrawn, since no per-item diff is made.
        this.adapter.filteredMaps = (ArrayList<MapItem>) filterResults.values;
        this.adapter.notifyDataSetChanged();

    }
}
