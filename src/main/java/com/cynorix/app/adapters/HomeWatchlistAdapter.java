/*
 * Lists the home-page watchlist as landscape tiles and opens the movie or series detail screen on
 * tap. updateItems swaps in the caller's list and redraws. Each bind passes the position to
 * setData, which reads the item from the adapter's list, loads its horizontal poster with Glide
 * and sets the click target from the content type.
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
import com.cynorix.app.databinding.ItemHomeWatchlistItemBinding;
import com.cynorix.app.model.HomePage;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class HomeWatchlistAdapter extends RecyclerView.Adapter<HomeWatchlistAdapter.ItemHolder>
{

    /**
     * Empty until updateItems is called. Afterwards it is the caller's own list object, so it must
     * not be null.
     */
    List<HomePage.WatchlistItem> list = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_watchlist_item, parent, false);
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

    public void updateItems(List<HomePage.WatchlistItem> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Inner, not static, so setData can index into the adapter's list.
     */
    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemHomeWatchlistItemBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position)
        {
            HomePage.WatchlistItem item = list.get(position);

            // Uses the horizontal poster, where the other home rows use the vertical one. With no
            // path, the placeholder drawable is loaded on its own.
            if (item.getHorizontalPoster() != null)
            {
                Glide.with(itemView.getContext()).load(RetrofitClient.getUploadsUrl() + item.getHorizontalPoster())
                        .placeholder(itemView.getContext().getDrawable(R.drawable.img_titli_placeholder))
                        .into(binding.img);
            } else
            {
                Glide.with(itemView.getContext()).load(R.drawable.img_titli_placeholder)
                        .into(binding.img);
            }
            binding.getRoot().setOnClickListener(view -> {
                // Content type 1 opens MovieDetailActivity and 2 opens SeriesDetailActivity, each
                // given the content id. Any other value makes the tap do nothing.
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
