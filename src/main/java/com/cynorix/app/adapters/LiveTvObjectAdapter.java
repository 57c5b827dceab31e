/*
 * The type passed to the constructor fixes one layout for every row. The holder then takes the
 * image and name views from whichever binding matches, so setData works the same way for both
 * layouts. Taps on a channel go to the listener set through setOnItemClick, and updateItems
 * replaces the channel list and redraws it.
 */
package com.cynorix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynorix.app.R;
import com.cynorix.app.databinding.ItemLivetvCatItem1Binding;
import com.cynorix.app.databinding.ItemLivetvCatItem2Binding;
import com.cynorix.app.model.LiveTv;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Channels of one live TV category. Type 1 is the card of a horizontal row, type 2 the cell of a
 * grid.
 */
public class LiveTvObjectAdapter extends RecyclerView.Adapter<LiveTvObjectAdapter.ItemHolder>
{
    List<LiveTv.DataItem.TvChannelItem> list = new ArrayList<>();
    /**
     * Read both when inflating and when binding a holder, so it must stay the same for the
     * adapter's lifetime.
     */
    int type;
    /**
     * setOnItemClick must be called before rows can be tapped, because the row listener calls this
     * field without checking it.
     */
    OnItemClick onItemClick;

    public LiveTvObjectAdapter(int type)
    {
        this.type = type;
    }

    public void setOnItemClick(OnItemClick onItemClick)
    {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Type 1 inflates the row-card layout. Every other value inflates the grid-cell layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(type == 1 ? R.layout.item_livetv_cat_item_1 : R.layout.item_livetv_cat_item_2, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position)
    {
        holder.setData(position);
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    public void updateItems(List<LiveTv.DataItem.TvChannelItem> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnItemClick
    {
        void onClick(LiveTv.DataItem.TvChannelItem item);
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        /**
         * These hold views from whichever layout was inflated, so setData needs no branch on type.
         */
        ImageView img;
        TextView tvName;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            // Must pick the same type as onCreateViewHolder, so that the binding class matches the
            // layout that was inflated.
            if (type == 1)
            {
                ItemLivetvCatItem1Binding binding = DataBindingUtil.bind(itemView);
                img = binding.img;
                tvName = binding.tvName;
            } else
            {
                ItemLivetvCatItem2Binding binding = DataBindingUtil.bind(itemView);
                img = binding.img;
                tvName = binding.tvName;
            }
        }

        public void setData(int position)
        {
            LiveTv.DataItem.TvChannelItem item = list.get(position);
            tvName.setText(item.getChannelName());
            Glide.with(itemView.getContext()).load(RetrofitClient.getUploadsUrl() + item.getChannelThumbnail())
                    .placeholder(itemView.getContext().getDrawable(R.drawable.img_titli_placeholder))
                    .into(img);
            // Captures the item for this bind, and resetting the listener on each bind keeps
            // recycled rows reporting their current channel.
            itemView.setOnClickListener(view -> onItemClick.onClick(item));
        }
    }
}
