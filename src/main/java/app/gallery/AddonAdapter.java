/*
 * Shows addon entries in a RecyclerView: onCreateViewHolder inflates the map_list row layout into
 * an AddonViewHolder, and onBindViewHolder fills in its title and image and attaches a click
 * listener. A click copies the item's title and download links into static AppConstants fields,
 * starts DetailAddonsActivityNew with the row position, and then calls the AdDisplay method picked
 * by AppConfig.adNetwork. The list lives in a static field, so every instance reads the list given
 * to the most recent constructor. The context must be an Activity, because the ad calls cast it.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.newui.DetailAddonsActivityNew;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;
import com.squareup.picasso.Picasso;
import model.AddonItem;
import ads.rewarded.AdDisplay;

import java.util.ArrayList;

public final class AddonAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Static, so it is shared by every AddonAdapter and by anything else that reads
     * AddonAdapter.addons.
     */
    public static ArrayList<AddonItem> addons;

    public AddonAdapter(FragmentActivity context, ArrayList<AddonItem> addons) {
        // This writes the static field, so building a second adapter replaces the list seen by the
        // first one as well.
        this.addons = addons;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Either branch returns addons.size(): 30 items give 30, and 5 items give 5.
        if (addons.size() > 21) {
            return (addons != null) ? addons.size()  : 0;
        } else {
            return (addons != null) ? addons.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof  AddonViewHolder) {
            // The position indexes the shared static list, so that list must not shrink between
            // notifying the RecyclerView and binding.
            AddonItem addon = addons.get(position);

            AddonViewHolder addonViewHolder = ( AddonViewHolder) holder;

            addonViewHolder.title.setText(addon.title);
            // Picasso loads asynchronously and drops any pending load aimed at the same ImageView,
            // so a recycled row ends up showing this item's image.
            Picasso.get().load(addon.imageUrl).into(addonViewHolder.image);

            // A new listener is made on each bind and holds the addon and position from this bind,
            // replacing the one set the last time this holder was bound.
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // These statics are written before startActivity, which only queues the
                    // launch, so they already hold this item when the detail screen is created.
                    AppConstants.appName = addon.title;
                    AppConstants.addonSource = addon.pageUrl;
                    AppConstants.zipDownloadUrl = addon.zipUrl;
                    AppConstants.mcpackDownloadUrl = addon.mcpackUrl;
                    AppConstants.resourcePackUrl = addon.secondMcpackUrl;

                    Intent intent = new Intent(context, DetailAddonsActivityNew.class);
                    // The extra holds the adapter index at bind time, that is, the index in the
                    // static addons list.
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    // A String switch compares with equals and throws NullPointerException if
                    // adNetwork is null; two listed values and any unlisted value show no ad.
                    switch (AppConfig.adNetwork) {
                        case "GOOGLE-ADS":
                            // Each ad branch casts context to Activity, so the adapter must be
                            // built with an Activity or the cast fails on click.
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

                        // Both labels lead to the same call with the same four unit ids.
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AdDisplay.showApplovinM((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AdDisplay.showApplovinD((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "ADMOB":
                            // This is the only branch that passes nine unit ids; the others pass
                            // the first four.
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

            // The listener goes on the row's container, so a tap anywhere in it opens the item.
            addonViewHolder.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.map_list, viewGroup, false);

        return new AddonViewHolder(view);
    }

    public final class AddonViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final LinearLayout container;

        public AddonViewHolder(View view) {
            super(view);

            // These ids are looked up in map_list; a missing id leaves the field null, and the
            // failure then shows up at bind time.
            title = view.findViewById(R.id.username);
            image = view.findViewById(R.id.imageView);
            container = view.findViewById(R.id.linearLayout);
        }

    }

}
