package app.gallery;

import android.widget.Filter;

import java.util.ArrayList;

import model.SkinItem;

/**
 * Case-insensitive name filter for SkinAdapter.
 */
public final class SkinFilter extends Filter {
    public final SkinAdapter adapter;

    public SkinFilter(SkinAdapter skinAdapter) {
        this.adapter = skinAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence search) {
        // Filter runs this on a worker thread and publishResults on the main thread, so
        // filteredSkins only changes there.
        String string = search.toString();

        ArrayList<SkinItem> skinList = this.adapter.skins;
        // An empty query yields adapter.skins itself, not a copy. Matching is a substring test in
        // the default locale: "cat" matches "Black Cat".
        if (!string.isEmpty()) {
            skinList = new ArrayList<>();
            for (SkinItem skin : this.adapter.skins) {
                if (skin.name.toLowerCase().contains(string.toLowerCase())) {
                    skinList.add(skin);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = skinList;

        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.filteredSkins = (ArrayList<SkinItem>) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
