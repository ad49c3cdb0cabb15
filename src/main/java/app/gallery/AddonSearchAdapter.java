/*
 * Shows addon search results in a RecyclerView, using the same row layout and click behavior as
 * the plain addon list. The constructor stores the full list in the static addons field and starts
 * filteredAddons as that same list; AddonFilter later swaps filteredAddons for a narrower list and
 * calls notifyDataSetChanged. Count and binding both read filteredAddons, so rows and positions
 * follow the current filter. A click writes the item's details to AppConstants, starts
 * DetailAddonsActivityNew, and picks an ad call from AppConfig.adNetwork, casting the context to
 * Activity.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.newui.DetailAddonsActivityNew;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;
import com.squareup.picasso.Picasso;
import model.AddonItem;
import ads.rewarded.AdDisplay;

import java.util.ArrayList;

public final class AddonSearchAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Both lists are static and shared across instances; AddonFilter reads addons and replaces
     * filteredAddons.
     */
    public static ArrayList<AddonItem> addons, filteredAddons;

    public AddonSearchAdapter(Context context, ArrayList<AddonItem> addons) {
        AddonSearchAdapter.addons = addons;
        // It starts unfiltered and shares the same list object as addons until a filter result
        // replaces it.
        filteredAddons = addons;
        this.context = context;
    }

    @Override
    public final int getItemCount() {

            // A null list counts as zero rows; otherwise the count is the size of the current
            // filter result.
            return this.filteredAddons == null ? 0 : this.filteredAddons.size();


    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof AddonSearchViewHolder) {
            // The position indexes the filtered list: with the query "gun" matching two items,
            // position 1 is the second match, not the second addon overall.
            AddonItem addon = filteredAddons.get(position);

            AddonSearchViewHolder searchViewHolder = (AddonSearchViewHolder) holder;

            searchViewHolder.title.setText(addon.title);
            // Picasso drops any pending load on the same ImageView, so a reused row ends up
            // showing this item's image.
            Picasso.get().load(addon.imageUrl).into(searchViewHolder.image);

            // The listener holds the filtered item and its index from this bind and replaces the
            // listener set by the previous bind of this holder.
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // These statics are set before the launch is queued, so the detail screen
                    // reads this item's values.
                    AppConstants.appName = addon.title;
                    AppConstants.addonSource = addon.pageUrl;
                    AppConstants.zipDownloadUrl = addon.zipUrl;
                    AppConstants.mcpackDownloadUrl = addon.mcpackUrl;
                    AppConstants.resourcePackUrl = addon.secondMcpackUrl;

                    Intent intent = new Intent(context, DetailAddonsActivityNew.class);
                    // The extra holds the index in the filtered list, which differs from the
                    // item's index in addons whenever a filter is active.
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    // A String switch throws NullPointerException if adNetwork is null; two listed
                    // values and any unlisted value show no ad.
                    switch (AppConfig.adNetwork) {
                        case "GOOGLE-ADS":
                            // The cast to Activity means a plain non-Activity Context passed to
                            // the constructor fails here on click.
                            AdDisplay.showGoogleAds((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "FACEBOOK":
                            AdDisplay.showFacebook((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "IRON":
                            AdDisplay.showIron((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "ALIEN-M":
                            AdDisplay.showAlienM((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "ALIEN-V":
                            AdDisplay.showAlienV((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "MOPUB":
                            break;

                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AdDisplay.showApplovinM((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AdDisplay.showApplovinD((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "ADMOB":
                            // This branch alone passes all nine unit ids.
                            AdDisplay.showAdmob((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4, AppConfig.adUnitId5, AppConfig.adUnitId6, AppConfig.adUnitId7, AppConfig.adUnitId8, AppConfig.adUnitId9);
                            break;

                        case "STARTAPP":
                            AdDisplay.showStartApp((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "UNITY":
                            break;

                        default:
                            break;

                    }
                }
            };

            // The listener sits on the whole row container, not only the title or the image.
            searchViewHolder.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The row is inflated without attaching it, and RecyclerView adds it when it places the
        // holder.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.map_list, viewGroup, false);

        return new AddonSearchViewHolder(view);
    }

    public final class AddonSearchViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final LinearLayout container;

        public AddonSearchViewHolder(View view) {
            super(view);

            // These are the same view ids the other adapters look up in map_list.
            title = view.findViewById(R.id.username);
            image = view.findViewById(R.id.imageView);
            container = view.findViewById(R.id.linearLayout);
        }

    }

}
