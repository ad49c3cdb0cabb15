/*
 * Narrows MapListAdapter's rows to those whose title contains the query, ignoring case;
 * performFiltering builds the list on Filter's worker thread and publishResults swaps it in and
 * calls notifyDataSetChanged on the main thread.
 */
package app.list;

import android.widget.Filter;

import model.MapItem;

import java.util.ArrayList;

public final class MapListFilter extends Filter{
    public final MapListAdapter adapter;

    public MapListFilter(MapListAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        ArrayList<MapItem> visibleItems;
        // With no query, allItems itself is the result, not a copy.
        if (charString.isEmpty()) {
            // The adapter's list is assigned only in publishResults, on the main thread.
            visibleItems = adapter.allItems;
        } else {
            ArrayList<MapItem> filteredList = new ArrayList<>();
            for (MapItem row : adapter.allItems) {
                // Lowercasing uses the default locale: "END" becomes "end" and matches a title
                // such as "The End City"; a null title throws.
                if (row.title.toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            visibleItems = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = visibleItems;
        return filterResults;
    }
    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.visibleItems = (ArrayList<MapItem>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
