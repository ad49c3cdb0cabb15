/*
 * Filters SkinListAdapter's rows by a case-insensitive substring of each skin's name;
 * performFiltering runs on Filter's worker thread and publishResults, on the main thread, installs
 * the result as visibleItems and redraws.
 */
package app.list;

import android.widget.Filter;

import model.SkinItem;

import java.util.ArrayList;

public final class SkinListFilter extends Filter{
    public final SkinListAdapter adapter;

    public SkinListFilter(SkinListAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        ArrayList<SkinItem> visibleItems;
        // An empty query returns allItems itself, so the full list shows again.
        if (charString.isEmpty()) {
            // The adapter's list is assigned only in publishResults, on the main thread.
            visibleItems = adapter.allItems;
        } else {
            ArrayList<SkinItem> filteredList = new ArrayList<>();
            for (SkinItem row : adapter.allItems) {
                // Matching uses name, not title, lowercased in the default locale: "cat" matches
                // "Black Cat"; a null name throws.
                if (row.name.toLowerCase().contains(charString.toLowerCase())) {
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
        adapter.visibleItems = (ArrayList<SkinItem>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
