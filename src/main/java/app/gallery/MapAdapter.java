/*
 * Shows map entries in a RecyclerView: onCreateViewHolder inflates the map_list row into a
 * MapViewHolder, and onBindViewHolder sets its title and image and attaches a click listener. A
 * click stores the map's title, page link and zip link in static AppConstants fields, starts
 * DetailMapsActivityNew with the row position, and then calls the AdDisplay method chosen by
 * AppConfig.adNetwork. The list is a static field, so every instance reads whichever list the
 * latest constructor set. The context has to be an Activity, because the ad calls cast it.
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
import com.lannenia.rezawibi.ui.newui.DetailMapsActivityNew;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;
import com.squareup.picasso.Picasso;
import model.MapItem;
import ads.rewarded.AdDisplay;

import java.util.ArrayList;

public final class MapAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Static, so it is shared by all MapAdapter instances and visible to other classes.
     */
    public static ArrayList<MapItem> maps;

    public MapAdapter(FragmentActivity context, ArrayList<MapItem> maps) {
        // Assigning through this still writes the static field, so a new adapter replaces the list
        // for older instances too.
        this.maps = maps;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Either branch returns maps.size(): 25 maps give 25, and 3 give 3.
        if (maps.size() > 21) {
            return (maps != null) ? maps.size() : 0;
        } else {
            return (maps != null) ? maps.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof  MapViewHolder) {
            // The position indexes the shared static list, which must match what the RecyclerView
            // was last told about.
            MapItem map = maps.get(position);

            MapViewHolder mapViewHolder = ( MapViewHolder) holder;

            mapViewHolder.title.setText(map.title);
            // Picasso drops any pending load for the same ImageView, so a recycled row ends up
            // showing this map's image.
            Picasso.get().load(map.imageUrl).into(mapViewHolder.image);


            // The listener is rebuilt on each bind and holds this bind's map and position.
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Only three fields are set here, fewer than the addon click sets, and they
                    // are written before the launch is queued so the detail screen reads this
                    // map's values.
                    AppConstants.itemTitle = map.title;
                    AppConstants.mapSource = map.pageUrl;
                    AppConstants.mapFile = map.zipUrl;

                    Intent intent = new Intent(context, DetailMapsActivityNew.class);
                    // The extra holds the index in the static maps list at bind time.
                    intent.putExtra("position", position);
                    context.startActivity(intent);



                    // A String switch uses equals and throws NullPointerException on a null
                    // adNetwork; two listed values and any unlisted value show no ad.
                    switch (AppConfig.adNetwork) {
                        case "GOOGLE-ADS":
                            // Each ad branch casts context to Activity, which is why the
                            // constructor takes a FragmentActivity.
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
                            // The nine-id call is used only for this network value.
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
            // A tap anywhere in the row container opens the map.
            mapViewHolder.container.setOnClickListener(onClickListener);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent supplies
        // layout params.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.map_list, viewGroup, false);

        return new MapViewHolder(view);
    }

    public final class MapViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final LinearLayout container;

        public MapViewHolder(View view) {
            super(view);

            // The ids come from map_list, the same row layout that the addon adapters use.
            title = view.findViewById(R.id.username);
            image = view.findViewById(R.id.imageView);
            container = view.findViewById(R.id.linearLayout);
        }

    }

}
