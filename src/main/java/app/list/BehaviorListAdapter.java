/*
 * Fills RecyclerView rows from a list of AddonItem entries, each row showing the title and an
 * image Picasso loads from imageUrl. A tap on a row starts DetailBehaviorActivity with the row's
 * index and then asks AdDisplay for an interstitial picked by AppConfig.adNetwork. Both item lists
 * are static, so BehaviorListFilter reads and swaps the same lists the adapter draws from, and
 * each new adapter replaces them for every instance. getItemCount and onBindViewHolder both read
 * visibleItems, so the count and the bound rows follow whichever list the filter last published.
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
import com.lannenia.rezawibi.ui.old.DetailBehaviorActivity;

import model.AddonItem;
import app.telemetry.AppConfig;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ads.rewarded.AdDisplay;

public final class BehaviorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Unfiltered source that BehaviorListFilter searches; it is the caller's list object itself,
     * so later changes to that list show up after a notify.
     */
    public static ArrayList<AddonItem> allItems;
    /**
     * Rows come from this list; it starts as the same object as allItems and is replaced, never
     * edited, when the filter publishes.
     */
    public static ArrayList<AddonItem> visibleItems;

    public BehaviorListAdapter(Context context, ArrayList<AddonItem> itemList) {
        allItems = itemList;
        visibleItems = itemList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return visibleItems.size();
    }
    /**
     * The suppression covers the listener keeping the bound position. That index is into
     * visibleItems, so after a search that keeps items 7 and 12 of allItems, tapping the second
     * row sends position 1, not 12.
     */
    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns BehaviorViewHolder, so this check always passes.
        if (holder instanceof BehaviorViewHolder) {
            AddonItem currentItem = visibleItems.get(position);
            BehaviorViewHolder nameHolder = (BehaviorViewHolder) holder;
            nameHolder.title.setText(currentItem.title);
            // Loads the item's image into the row through Picasso, reusing the holder's ImageView.
            Picasso.get().load(currentItem.imageUrl).into(nameHolder.image);

            // A fresh listener is made on every bind, so a recycled row opens the item it now
            // shows rather than the one it showed before.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Intent intent = new Intent(context, DetailBehaviorActivity.class);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    // Show an ad from the configured network after opening the detail screen
                    // A value that matches no case shows no ad; MOPUB and UNITY also show none,
                    // only casting the context.
                    switch (AppConfig.adNetwork) {
                        case "MOPUB":
                            Activity mActivity = (Activity) context;
                            break;
                        case "IRON":
                            // Each ad call casts context to Activity, so a tap with a non-Activity
                            // context throws ClassCastException whenever adNetwork matches a case.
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
                            // Only this branch also passes the five admobId values alongside the
                            // shared interstitial settings.
                            AdDisplay.showAdmob((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval, AppConfig.admobIdHigh, AppConfig.admobIdMedium, AppConfig.admobIdLow, AppConfig.admobIdAll, AppConfig.admobIdDefault);
                            break;
                        case "STARTAPP":
                            AdDisplay.showStartApp((Activity) context, AppConfig.interstitialId, AppConfig.backupAdNetwork, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                            break;
                        // The -NB name and the plain name fall through to one call with the same
                        // arguments.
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
        // attachToRoot is false because RecyclerView adds the row itself; MapListAdapter inflates
        // this same map_list layout.
        View itemView = inflater.inflate(R.layout.map_list, parent, false);
        return new BehaviorViewHolder(itemView);
    }
    /**
     * Looks up the three views once per inflated row so binding only reads fields; an id missing
     * from the layout leaves its field null and the first bind then throws NullPointerException.
     */
    public final class BehaviorViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final LinearLayout itemLayout;

        public BehaviorViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.username);
            image = itemView.findViewById(R.id.imageView);
            itemLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
