/*
 * Feeds a RecyclerView from an array of asset names. Each bind decodes thumb/ plus the name at
 * that position into the holder's ImageView. It then installs a click handler that reports the
 * holder's position at tap time to the OnThumbClickListener. The item count is the only place that
 * guards against a null array, so binding expects the array to be there.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import vid.joy.apps.glitchvideomaker.R;

/**
 * Lists the filter thumbnails, one item per name, each showing assets/thumb/name. A tap on an
 * item hands its position to the listener. Null names, when listing the assets failed, give an
 * empty list.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ThumbHolder> {
    /**
     * This is held by reference, as the constructor stores it, and is indexed directly by position
     * when binding.
     */
    private final String[] thumbNames;
    private final Context context;
    private final OnThumbClickListener listener;

    public FilterAdapter(String[] thumbNames, Context context, OnThumbClickListener listener) {
        this.thumbNames = thumbNames;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item itself. The parent is
        // passed only so the item's layout params come from it.
        return new ThumbHolder(LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(final ThumbHolder holder, int position) {
        // Try-with-resources closes the stream whether decoding succeeds or not. An IOException is
        // only printed, and the item is still bound and clickable.
        try (InputStream in = context.getAssets().open("thumb/" + thumbNames[position])) {
            holder.thumb.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, not captured at bind time, so the listener
                // gets the item's current place after the list shifts. It can be
                // RecyclerView.NO_POSITION (-1) while a layout is pending.
                listener.onThumbClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return thumbNames == null ? 0 : thumbNames.length;
    }

    static class ThumbHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;

        ThumbHolder(View itemView) {
            super(itemView);
            // The lookup is done once per holder, so each rebind reuses the found ImageView.
            thumb = itemView.findViewById(R.id.iv_thumb);
        }
    }
}
