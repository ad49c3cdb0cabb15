package app.list;

import android.widget.Filter;

import model.MapItem;

import java.util.ArrayList;

/**
 * Case-insensitive substring filter over the map list's names.
 */
public final class MapListFilter extends Filter{
    public final MapListAdapter adapter;

    public MapListFilter(MapListAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        // charSequence must not be null; empty input restores the full list.
        String charString = charSequence.toString();
        if (charString.isEmpty()) {
            // Writes the adapter's static lists during filtering, ahead of publishResults.
            adapter.visibleItems = adapter.allItems;
        } else {
            ArrayList<MapItem> filteredList = new ArrayList<>();
            for (MapItem row : adapter.allItems) {
                // Lower-cases both sides, so "Cas" matches "castle"; a null name throws.
                if (row.title.toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            adapter.visibleItems = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.visibleItems;
        return filterResults;
    }
    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Reassigns the list and redraws every row, since positions change.
        adapter.visibleItems = (ArrayList<MapItem>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
