/*
 * Shows the watchlist as cards with horizontal posters. A tap opens the detail screen, and the
 * remove button reports the item to the Consumer given to the constructor. A remove tap does not
 * change the list by itself; the row stays until the caller calls removeItem, which edits the list
 * and redraws it.
 */
package com.cynorix.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynorix.app.R;
import com.cynorix.app.activities.MovieDetailActivity;
import com.cynorix.app.activities.SeriesDetailActivity;
import com.cynorix.app.databinding.ItemWatchlistBinding;
import com.cynorix.app.model.AllContent;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class WatchListAdapter extends RecyclerView.Adapter<WatchListAdapter.ItemHolder>
{
    List<AllContent.DataItem> list = new ArrayList<>();
    /**
     * Only receives the tapped item; the adapter's list is left unchanged.
     */
    Consumer<AllContent.DataItem> onRemoveClick;

    public WatchListAdapter(Consumer<AllContent.DataItem> onRemoveClick)
    {
        this.onRemoveClick = onRemoveClick;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watchlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position)
    {
        AllContent.DataItem item = list.get(position);
        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(item.getContentTitle());
        Glide.with(context).load(RetrofitClient.getUploadsUrl() + item.getHorizontalPoster())
                .placeholder(context.getDrawable(R.drawable.img_titli_placeholder))
                .into(holder.binding.img);
        // Content type 1 opens the movie screen, and every other type opens the series screen. The
        // content id goes in the "Branch_contentID" extra.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context,
                item.getContentType() == 1 ? MovieDetailActivity.class : SeriesDetailActivity.class).putExtra("Branch_contentID", item.getContentId())));
        holder.binding.btnRemove.setOnClickListener(view -> onRemoveClick.accept(item));
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    public void updateItems(List<AllContent.DataItem> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops the first element that equals the item. If no element matches,
     * nothing is removed, but the rows are still redrawn.
     */
    public void removeItem(AllContent.DataItem item)
    {
        // Edits whichever list was last given to updateItems, so the caller's own list loses the
        // item too.
        list.remove(item);
        notifyDataSetChanged();
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        /**
         * This initializer can use itemView because Java runs field initializers after
         * super(itemView) has set it.
         */
        ItemWatchlistBinding binding = DataBindingUtil.bind(itemView);

        ItemHolder(@NonNull View itemView)
        {
            super(itemView);
        }
    }
}
