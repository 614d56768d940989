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
public class edj extends RecyclerView.Adapter<edj.a> {
    private final String[] thumbNames;
    private final Context context;
    private final edh listener;

    public edj(String[] thumbNames, Context context, edh listener) {
        this.thumbNames = thumbNames;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(final a holder, int position) {
        try (InputStream in = context.getAssets().open("thumb/" + thumbNames[position])) {
            holder.thumb.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.a(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return thumbNames == null ? 0 : thumbNames.length;
    }

    static class a extends RecyclerView.ViewHolder {
        final ImageView thumb;

        a(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
        }
    }
}
