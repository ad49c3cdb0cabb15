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
import com.lannenia.rezawibi.ui.newui.DetailSkinActivityNew;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;
import com.squareup.picasso.Picasso;
import model.SkinItem;
import ads.rewarded.AdDisplay;

import java.util.ArrayList;

/**
 * Skin grid adapter, used by the skins tab and the skin search screen. SkinFilter replaces
 * filteredSkins. The lists belong to the instance, so a search does not filter the tab's grid.
 */
public final class SkinAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<SkinItem> skins, filteredSkins;

    /**
     * filteredSkins starts as the very list in skins, so the grid shows every skin until
     * SkinFilter publishes a result.
     */
    public SkinAdapter(Context context, ArrayList<SkinItem> skins) {
        this.skins = skins;
        filteredSkins = skins;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero items, so the grid stays empty instead of failing.
        return this.filteredSkins == null ? 0 : this.filteredSkins.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only holders made by onCreateViewHolder are bound; any other holder is left as it is.
        if (holder instanceof SkinViewHolder) {
            SkinItem skin = filteredSkins.get(position);

            SkinViewHolder skinViewHolder = (SkinViewHolder) holder;

            skinViewHolder.title.setText(skin.name);
            // Picasso drops an earlier request for the same ImageView, so a recycled cell does not
            // later show the previous skin's image.
            Picasso.get().load(skin.imageUrl).into(skinViewHolder.image);

            // A new listener is set on every bind, so a recycled cell opens the skin it was bound
            // to last.
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The skin reaches the detail screen through these statics.
                    AppConstants.skinName = skin.name;
                    AppConstants.skinUrl = skin.url;

                    Intent intent = new Intent(context, DetailSkinActivityNew.class);
                    // position is the index in filteredSkins, which differs from the index in
                    // skins while a search is active.
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    // adNetwork must not be null, since a switch on a null String throws; unknown
                    // names fall to default and show nothing.
                    switch (AppConfig.adNetwork) {
                        case "GOOGLE-ADS":
                            // Each ad call casts context to Activity, so every network that shows
                            // ads needs the adapter to hold an Activity context.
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

                        // The -NB names take the same call as their base network.
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AdDisplay.showApplovinM((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AdDisplay.showApplovinD((Activity) context, AppConfig.adUnitId1, AppConfig.adUnitId2, AppConfig.adUnitId3, AppConfig.adUnitId4);
                            break;

                        case "ADMOB":
                            // ADMOB is the only network given nine ad unit ids; the others get the
                            // first four.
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

            skinViewHolder.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView adds the view to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.map_list, viewGroup, false);

        return new SkinViewHolder(view);
    }

    public final class SkinViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final LinearLayout container;

        public SkinViewHolder(View view) {
            super(view);

            // Views are looked up once per holder, not on every bind.
            title = view.findViewById(R.id.username);
            image = view.findViewById(R.id.imageView);
            container = view.findViewById(R.id.linearLayout);
        }

    }

}
