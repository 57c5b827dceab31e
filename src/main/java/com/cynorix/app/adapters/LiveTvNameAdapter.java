/*
 * Shows one row per live TV category: a title, a nested horizontal list of that category's
 * channels and a More button. Each holder builds its own LiveTvObjectAdapter once. On every bind
 * it attaches that adapter to the row's inner RecyclerView and loads the category's channels into
 * it. Channel taps in the inner list are forwarded to the OnItemClick set on this adapter, while
 * More opens the channel list screen for the category.
 */
package com.cynorix.app.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cynorix.app.R;
import com.cynorix.app.activities.ChannelByCategoriesActivity;
import com.cynorix.app.databinding.ItemHomeCatNameBinding;
import com.cynorix.app.model.LiveTv;

import java.util.ArrayList;
import java.util.List;

public class LiveTvNameAdapter extends RecyclerView.Adapter<LiveTvNameAdapter.ItemHolder>
{

    List<LiveTv.DataItem> list = new ArrayList<>();

    LiveTvNameAdapter.OnItemClick onItemClick;

    public OnItemClick getOnItemClick()
    {
        return onItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick)
    {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_cat_name, parent, false);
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

    public void updateItems(List<LiveTv.DataItem> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Callback for a tapped channel. It receives the channel, not its category.
     */
    public interface OnItemClick
    {
        void onClick(LiveTv.DataItem.TvChannelItem item);
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemHomeCatNameBinding binding;
        /**
         * Made once per holder and reused. When a holder is recycled for another category, the
         * same inner adapter just gets that category's channels.
         */
        LiveTvObjectAdapter liveTvObjectAdapter;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            liveTvObjectAdapter = new LiveTvObjectAdapter(1);
        }

        public void setData(int position)
        {
            LiveTv.DataItem item = list.get(position);

            binding.tvName.setText(item.getCategoryName());

            Log.i("TAG", "setData: " + item.getCategoryName());

            binding.rvCatItem.setAdapter(liveTvObjectAdapter);
            liveTvObjectAdapter.updateItems(item.getTvChannel());
            // The listener is replaced on each bind. Its onClick parameter shadows the category
            // item, so the tapped channel is what gets forwarded. setOnItemClick must have been
            // called first, or the forward throws.
            liveTvObjectAdapter.setOnItemClick(new LiveTvObjectAdapter.OnItemClick()
            {
                @Override
                public void onClick(LiveTv.DataItem.TvChannelItem item)
                {
                    onItemClick.onClick(item);
                }
            });

            // Same launch as a category chip: id, name, channels as Gson JSON, and
            // reorder-to-front.
            binding.btnMore.setOnClickListener(view -> {
                Intent i = new Intent(itemView.getContext(), ChannelByCategoriesActivity.class);
                i.putExtra("catId", item.getCategoryId());
                i.putExtra("catName", item.getCategoryName());
                i.putExtra("channelListByCat", new Gson().toJson(item.getTvChannel()));
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                itemView.getContext().startActivity(i);
            });
        }
    }
}
