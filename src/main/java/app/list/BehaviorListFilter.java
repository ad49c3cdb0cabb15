/*
 * Filters BehaviorListAdapter's rows by a case-insensitive substring of each title: Filter runs
 * performFiltering off the main thread to build the result, then calls publishResults on the main
 * thread to swap it into visibleItems and redraw.
 */
package app.list;

import android.widget.Filter;

import model.AddonItem;

import java.util.ArrayList;

public final class BehaviorListFilter extends Filter{
    public final BehaviorListAdapter adapter;

    public BehaviorListFilter(BehaviorListAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        ArrayList<AddonItem> visibleItems;
        // An empty query hands back allItems itself rather than a copy.
        if (charString.isEmpty()) {
            // The adapter's list is assigned only in publishResults, on the main thread.
            visibleItems = adapter.allItems;
        } else {
            ArrayList<AddonItem> filteredList = new ArrayList<>();
            for (AddonItem row : adapter.allItems) {
                // Both sides are lowercased in the default locale, so "sto" and "STO" both match
                // "Stone Sword"; a null title throws here.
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
        adapter.visibleItems = (ArrayList<AddonItem>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
