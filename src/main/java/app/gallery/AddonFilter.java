/*
 * Narrows AddonSearchAdapter's rows to items whose title contains the query, ignoring case.
 * performFiltering builds the matching list from the adapter's static addons list, and
 * publishResults stores it in filteredAddons and asks the adapter to redraw.
 */
package app.gallery;

import android.widget.Filter;

import java.util.ArrayList;

import model.AddonItem;

public final class AddonFilter extends Filter {
    public final AddonSearchAdapter adapter;

    public AddonFilter(AddonSearchAdapter addonAdapter) {
        this.adapter = addonAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence search) {
        // A null query would throw here, because toString is called without a check.
        String string = search.toString();
        ArrayList<AddonItem> filteredAddons;

        // An empty query returns the full list object itself rather than a copy.
        if (string.isEmpty()) {
            filteredAddons = this.adapter.addons;
        } else {
            ArrayList<AddonItem> addonList = new ArrayList<>();

            for (AddonItem addon : this.adapter.addons) {
                // Both sides are lowercased, so the query "GUN" matches the title "Shotgun Pack".
                if (addon.title.toLowerCase().contains(string.toLowerCase())) {
                    addonList.add(addon);
                }
            }

            filteredAddons = addonList;
        }
        // The adapter's list is assigned only in publishResults, on the main thread.
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredAddons;

        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.filteredAddons = (ArrayList<AddonItem>) filterResults.values;
        // Every visible row is rebound, because no per-item change is computed.
        this.adapter.notifyDataSetChanged();

    }
}
