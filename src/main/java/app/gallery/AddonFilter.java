package app.gallery;

import android.widget.Filter;

import java.util.ArrayList;

import model.AddonItem;

/**
 * Case-insensitive title filter for AddonSearchAdapter.
 */
public final class AddonFilter extends Filter {
    public final AddonSearchAdapter adapter;

    public AddonFilter(AddonSearchAdapter addonAdapter) {
        this.adapter = addonAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence search) {
        String string = search.toString();

        // An empty query restores the full list itself, not a copy.
        if (string.isEmpty()) {
            this.adapter.filteredAddons = this.adapter.addons;
        } else {
            ArrayList<AddonItem> addonList = new ArrayList<>();

            for (AddonItem addon : this.adapter.addons) {
                // Matching is a substring test, so "cow" matches "Big Cow Pack". Every title must
                // be non-null.
                if (addon.title.toLowerCase().contains(string.toLowerCase())) {
                    addonList.add(addon);
                }
            }

            // The adapter's list is assigned here during filtering, and again in publishResults.
            this.adapter.filteredAddons = addonList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = this.adapter.filteredAddons;

        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The result is reapplied and the whole list is redrawn, since no per-item change is
        // computed.
        this.adapter.filteredAddons = (ArrayList<AddonItem>) filterResults.values;
        this.adapter.notifyDataSetChanged();

    }
}
