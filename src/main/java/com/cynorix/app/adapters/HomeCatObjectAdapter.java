/*
 * Shows home-page content items as poster tiles and opens the matching detail screen on tap.
 * updateItems swaps in the caller's list and redraws. Each bind passes the position to the
 * holder's setData, which reads the item from the adapter's list, loads its vertical poster with
 * Glide and sets the click target from the content type.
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
import com.cynorix.app.databinding.ItemHomeCatItemBinding;
import com.cynorix.app.model.HomePage;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class HomeCatObjectAdapter extends RecyclerView.Adapter<HomeCatObjectAdapter.ItemHolder>
{
    /**
     * Starts empty, so getItemCount returns 0 before data arrives. updateItems then keeps the
     * caller's list object rather than a copy, so passing null would make getItemCount throw.
     */
    List<HomePage.DataItem.ContentItem> list = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_cat_item, parent, false);
        return new HomeCatObjectAdapter.ItemHolder(v);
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

    public void updateItems(List<HomePage.DataItem.ContentItem> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Not static, so setData can read the adapter's current list by position.
     */
    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemHomeCatItemBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position)
        {
            HomePage.DataItem.ContentItem item = list.get(position);
            // With no poster path, the placeholder drawable itself is loaded. Otherwise the path
            // is appended to the uploads base URL, and the placeholder shows until the image
            // arrives.
            if (item.getVerticlePoster() != null)
            {
                Glide.with(itemView.getContext()).load(RetrofitClient.getUploadsUrl() + item.getVerticlePoster())
                        .placeholder(itemView.getContext().getDrawable(R.drawable.img_titli_placeholder))
                        .into(binding.img);
            } else
            {
                Glide.with(itemView.getContext()).load(R.drawable.img_titli_placeholder)
                        .into(binding.img);
            }
            binding.getRoot().setOnClickListener(view -> {
                // Type 1 opens the movie screen and type 2 the series screen, both with the id
                // under the same extra key. Any other type leaves the tap with no effect.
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
