/*
 * Shows discover results as poster cards with titles, and opens the matching detail screen when a
 * card is tapped. The caller passes a new list to updateItems, which replaces the shared list
 * field and redraws every row. onBindViewHolder passes only the position, and the holder reads the
 * item from the adapter's current list at bind time.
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
import com.cynorix.app.R;
import com.cynorix.app.activities.MovieDetailActivity;
import com.cynorix.app.activities.SeriesDetailActivity;
import com.cynorix.app.databinding.ItemDiscoverBinding;
import com.cynorix.app.model.AllContent;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.ItemHolder>
{
    /**
     * Starts empty, so getItemCount returns 0 until the first updateItems call.
     */
    List<AllContent.DataItem> list = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover, parent, false);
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

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list appear on the next bind.
     */
    public void updateItems(List<AllContent.DataItem> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemDiscoverBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position)
        {
            // Reads from the outer adapter's list, which is why ItemHolder is an inner class
            // rather than a static one.
            AllContent.DataItem item = list.get(position);
            binding.tvName.setText(item.getContentTitle());
            // The poster address is the uploads base joined to the item's vertical poster path by
            // plain string concatenation.
            Glide.with(itemView.getContext()).load(RetrofitClient.getUploadsUrl() + item.getVerticlePoster())
                    .placeholder(itemView.getContext().getDrawable(R.drawable.img_titli_placeholder))
                    .into(binding.img);
            // The listener is set again on every bind, so a recycled row opens the item it now
            // shows. Content type 1 opens the movie screen and 2 opens the series screen; any
            // other type makes the tap do nothing.
            binding.getRoot().setOnClickListener(view -> {
                if (item.getContentType() == 1)
                {
                    Intent intent = new Intent(itemView.getContext(), MovieDetailActivity.class);
                    intent.putExtra("Branch_contentID", item.getContentId());
                    itemView.getContext().startActivity(intent);
                } else if (item.getContentType() == 2)
                {
                    Intent intent = new Intent(itemView.getContext(), SeriesDetailActivity.class);
                    intent.putExtra("Branch_contentID", item.getContentId());
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
