/*
 * Shows live TV categories as chips with a name and an image, and opens the channel list screen
 * for a category when its chip is tapped. updateItems swaps in the caller's list and redraws. Each
 * bind fills one chip from the adapter's list by position.
 */
package com.cynorix.app.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cynorix.app.R;
import com.cynorix.app.activities.ChannelByCategoriesActivity;
import com.cynorix.app.databinding.ItemLivetvChipsBinding;
import com.cynorix.app.model.LiveTv;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class LiveTvChipsAdapter extends RecyclerView.Adapter<LiveTvChipsAdapter.ItemHolder>
{

    /**
     * Empty until updateItems runs. After that the caller's list itself is held, so a null one
     * would make getItemCount throw.
     */
    List<LiveTv.DataItem> list = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_livetv_chips, parent, false);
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

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemLivetvChipsBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position)
        {
            LiveTv.DataItem item = list.get(position);

            binding.tvName.setText(item.getCategoryName());
            // The category image path is appended to the uploads base URL, with no placeholder
            // set.
            Glide.with(itemView.getContext()).load(RetrofitClient.getUploadsUrl() + item.getCategoryImage())
                    .into(binding.img);


            binding.getRoot().setOnClickListener(view -> {
                Intent i = new Intent(itemView.getContext(), ChannelByCategoriesActivity.class);
                i.putExtra("catId", item.getCategoryId());
                i.putExtra("catName", item.getCategoryName());
                // The category's channels travel as a JSON string made by Gson, alongside the
                // category id and name.
                i.putExtra("channelListByCat", new Gson().toJson(item.getTvChannel()));
                // If a ChannelByCategoriesActivity is already in the task, this flag brings it to
                // the front instead of stacking another one.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                itemView.getContext().startActivity(i);
            });

        }
    }
}
