/*
 * Lists MoreItem entries as rows with a title and a Picasso-loaded image, and a tap on a row opens
 * that item's link as an ACTION_VIEW intent in whatever app handles the URI. One static list,
 * replaced by each new instance, feeds both the count and binding, with no separate filtered copy
 * and no ad step.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import model.MoreItem;

import com.squareup.picasso.Picasso;

import java.util.List;

public final class MoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public static List<MoreItem> items;

    public MoreListAdapter(Context context, List<MoreItem> itemList) {
        items = itemList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MoreViewHolder) {
            // The listener captures this item, so a tap opens the link of the item bound to the
            // row at that moment.
            MoreItem currentItem = items.get(position);
            MoreViewHolder nameHolder = (MoreViewHolder) holder;

            nameHolder.title.setText(currentItem.title);
            // Loads the item's image into the row through Picasso.
            Picasso.get().load(currentItem.imageUrl).into(nameHolder.image);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Uri.parse does not validate the link, and if no installed app can handle the
                    // intent, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentItem.link));
                    context.startActivity(intent);
                }
            };
            nameHolder.itemLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.more_list, parent, false);
        return new MoreViewHolder(itemView);
    }

    public final class MoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        /**
         * Typed RelativeLayout, so the view with id linearLayout in more_list must be a
         * RelativeLayout or the lookup's cast throws ClassCastException.
         */
        public final RelativeLayout itemLayout;

        public MoreViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.username);
            image = itemView.findViewById(R.id.imageView);
            itemLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
