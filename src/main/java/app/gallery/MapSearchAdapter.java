/*
 * Shows map search results in a RecyclerView with the same row layout and click handling as
 * MapAdapter. The constructor stores the full list in the static maps field and starts
 * filteredMaps as that same list; MapFilter then replaces filteredMaps with a narrower list and
 * calls notifyDataSetChanged. The count and binding read filteredMaps, so rows and positions
 * follow the current filter. A click writes the map's details to AppConstants, starts
 * DetailMapsActivityNew, and chooses an ad call from AppConfig.adNetwork, casting the context to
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
import com.lannenia.rezawibi.ui.newui.DetailMapsActivityNew;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;
import com.squareup.picasso.Picasso;
import model.MapItem;
import ads.rewarded.AdDisplay;

import java.util.ArrayList;

public final class MapSearchAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Both lists are static and shared across instances; MapFilter reads maps and replaces
     * filteredMaps.
     */
    public static ArrayList<MapItem> maps, filteredMaps;

    public MapSearchAdapter(Context context, ArrayList<MapItem> maps) {
        MapSearchAdapter.maps = maps;
        // filteredMaps starts as the same object as maps, so no filter is applied until MapFilter
        // publishes a result.
        filteredMaps = maps;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Either branch returns filteredMaps.size(), the size of the current filter result.
        if (filteredMaps.size() > 21) {
            return (filteredMaps != null) ? filteredMaps.size() : 0;
        } else {
            return (filteredMaps != null) ? filteredMaps.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof MapSearchViewHolder) {
            // The position indexes the filtered list: if the query "city" matches three maps,
            // positions run from 0 to 2 over those matches only.
            MapItem map = filteredMaps.get(position);

            MapSearchViewHolder searchViewHolder = (MapSearchViewHolder) holder;

            searchViewHolder.title.setText(map.title);
            // Picasso drops pending loads on the same ImageView, so a reused row ends up showing
            // this map's image.
            Picasso.get().load(map.imageUrl).into(searchViewHolder.image);

            // The listener holds the filtered map and its index from this bind, replacing the one
            // from the previous bind.
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // These statics are written before the launch is queued, so the detail screen
                    // reads this map's values.
                    AppConstants.itemTitle = map.title;
                    AppConstants.mapSource = map.pageUrl;
                    AppConstants.mapFile = map.zipUrl;

                    Intent intent = new Intent(context, DetailMapsActivityNew.class);
                    // The extra is the index in the filtered list, which differs from the map's
                    // index in maps while a filter is active.
                    intent.putExtra("position", position);
                    context.startActivity(intent);



                    // A null adNetwork throws NullPointerException in this String switch; two
                    // listed values and any unlisted value show no ad.
                    switch (AppConfig.adNetwork) {
                        case "GOOGLE-ADS":
                            // The Activity cast means the constructor's Context must be an
                            // Activity for any ad branch to work.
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
                            // Only this branch passes all nine unit ids.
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

            // The listener covers the whole row container.
            searchViewHolder.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The row is inflated unattached, and RecyclerView adds it when it places the holder.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.map_list, viewGroup, false);

        return new MapSearchViewHolder(view);
    }

    public final class MapSearchViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final LinearLayout container;

        public MapSearchViewHolder(View view) {
            super(view);

            // These are the same map_list view ids that the other three adapters use.
            title = view.findViewById(R.id.username);
            image = view.findViewById(R.id.imageView);
            container = view.findViewById(R.id.linearLayout);
        }

    }

}
