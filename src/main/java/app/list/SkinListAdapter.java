/*
 * Fills RecyclerView rows from SkinItem entries, showing each item's name, not a title, beside a
 * Picasso-loaded image in the skins_list_old layout. A tap starts DetailSkinActivity with the
 * row's index and then asks AdDisplay for an interstitial chosen by AppConfig.adNetwork. The
 * static allItems and visibleItems are shared with SkinListFilter and reset for every instance
 * when another adapter is built; the count and binding both follow visibleItems, so they reflect
 * the latest published search.
 */
package app.list;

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
import com.lannenia.rezawibi.ui.old.DetailSkinActivity;

import model.SkinItem;
import app.telemetry.AppConfig;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ads.rewarded.AdDisplay;

public final class SkinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The full list SkinListFilter searches by name; it is the caller's list object, not a copy.
     */
    public static ArrayList<SkinItem> allItems;
    /**
     * Source for the count and for each bound row; starts as the same object as allItems and is
     * swapped out when the filter publishes.
     */
    public static ArrayList<SkinItem> visibleItems;

    public SkinListAdapter(Context context, ArrayList<SkinItem> itemList) {
        allItems = itemList;
        visibleItems = itemList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return visibleItems.size();
    }
    /**
     * Lint is suppressed for capturing position, which indexes visibleItems: with a search that
     * keeps skins 4, 5 and 8 of allItems, tapping the third row sends 2, not 8.
     */
    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // SkinViewHolder is the only type onCreateViewHolder returns, so this always holds.
        if (holder instanceof SkinViewHolder) {
            SkinItem currentItem = visibleItems.get(position);
            SkinViewHolder nameHolder = (SkinViewHolder) holder;

            nameHolder.title.setText(currentItem.name);
            // Loads the item's image into the row through Picasso.
            Picasso.get().load(currentItem.imageUrl).into(nameHolder.image);
            // A new listener per bind keeps a recycled row tied to the position it is now showing.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Intent intent = new Intent(context, DetailSkinActivity.class);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    // Show an ad from the configured network after opening the detail screen
                    // Unmatched values, MOPUB and UNITY show no ad.
                    switch (AppConfig.adNetwork) {
                        case "MOPUB":
                            Activity mActivity = (Activity) context;
                            break;
                        case "IRON":
                            // All ad calls cast context to Activity, so the adapter must be given
                            // an Activity whenever adNetwork matches a case, or the tap throws
                            // ClassCastException.
                            AdDisplay.showIron((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                        case "UNITY":
                            Activity nActivity = (Activity) context;
                            break;
                        case "ALIEN-M":
                            AdDisplay.showAlienM((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                        case "ALIEN-V":
                            AdDisplay.showAlienV((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                        case "FACEBOOK":
                            AdDisplay.showFacebook((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                        case "ADMOB":
                            // Only the ADMOB call adds the five admobId values to the shared
                            // interstitial arguments.
                            AdDisplay.showAdmob((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval, AppConfig.admobIdHigh, AppConfig.admobIdMedium, AppConfig.admobIdLow, AppConfig.admobIdAll, AppConfig.admobIdDefault);
                            break;
                        case "STARTAPP":
                            AdDisplay.showStartApp((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                        // The -NB names share a call with their plain counterparts here and in the
                        // case below.
                        case "APPLOVIN-M-NB":
                        case "APPLOVIN-M":
                            AdDisplay.showApplovinM((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                        case "APPLOVIN-D-NB":
                        case "APPLOVIN-D":
                            AdDisplay.showApplovinD((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                        case "GOOGLE-ADS":
                            AdDisplay.showGoogleAds((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                    }
                }
            };
            nameHolder.itemLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToRoot false so RecyclerView can add it itself.
        View itemView = inflater.inflate(R.layout.skins_list_old, parent, false);
        return new SkinViewHolder(itemView);
    }

    /**
     * Finds the name label, image and clickable layout once per inflated row; an id missing from
     * skins_list_old leaves its field null and the first bind throws.
     */
    public final class SkinViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final LinearLayout itemLayout;

        public SkinViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.username);
            image = itemView.findViewById(R.id.imageView);
            itemLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
