/*
 * Lists a season's episodes with title, duration and thumbnail. A tapped episode is reported with
 * its position to the listener set through setOnEpisodeClick. updateItems replaces the list and
 * redraws all rows, and each bind reads its item by position and reattaches the click handler.
 */
package com.cynorix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynorix.app.R;
import com.cynorix.app.databinding.ItemContentEpisodeBinding;
import com.cynorix.app.model.ContentDetail;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class ContentDetailEpisodeAdapter extends RecyclerView.Adapter<ContentDetailEpisodeAdapter.ItemHolder>
{
    List<ContentDetail.Data.SeasonItem.EpisodesItem> list = new ArrayList<>();
    /**
     * Must be set before any row is tapped, since the click handler calls it without a check.
     */
    OnEpisodeClick onEpisodeClick;

    public void setOnEpisodeClick(OnEpisodeClick onEpisodeClick)
    {
        this.onEpisodeClick = onEpisodeClick;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_episode, parent, false);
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

    public void updateItems(List<ContentDetail.Data.SeasonItem.EpisodesItem> list)
    {
        // Keeps the caller's list itself, so later changes to it show only after the next rebind.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnEpisodeClick
    {
        void onClick(ContentDetail.Data.SeasonItem.EpisodesItem model, int position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemContentEpisodeBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position)
        {
            ContentDetail.Data.SeasonItem.EpisodesItem item = list.get(position);
            binding.tvName.setText(item.getTitle());
            binding.tvDuration.setText(item.getDuration());
            // The thumbnail path is relative to the uploads base URL; the placeholder shows until
            // the image loads.
            Glide.with(itemView.getContext()).load(RetrofitClient.getUploadsUrl() + item.getThumbnail())
                    .placeholder(itemView.getContext().getDrawable(R.drawable.img_titli_placeholder))
                    .into(binding.img);
            // The handler is set on every bind, so a recycled row always reports the item it was
            // bound to last.
            binding.getRoot().setOnClickListener(view -> onEpisodeClick.onClick(item, position));
        }
    }
}
