/*
 * Feeds the home-page featured slider: each card shows a poster, title, genre, rating and release
 * year, and a tap opens the movie or series detail screen. It extends the card-slider library's
 * adapter, so binding goes through bindVH, which passes the position to the holder's setData.
 * updateItems swaps in the caller's list and redraws every card.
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
import com.github.islamkhsh.CardSliderAdapter;
import com.cynorix.app.R;
import com.cynorix.app.activities.MovieDetailActivity;
import com.cynorix.app.activities.SeriesDetailActivity;
import com.cynorix.app.databinding.ItemHomeFeaturedBinding;
import com.cynorix.app.model.HomePage;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class HomeFeaturedAdapter extends CardSliderAdapter<HomeFeaturedAdapter.ItemHolder>
{
    /**
     * Empty until updateItems runs, so the slider shows no cards. After that the caller's list is
     * held by reference and must not be null.
     */
    List<HomePage.FeaturedItem> list = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_featured, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    public void updateItems(List<HomePage.FeaturedItem> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The slider library's bind hook, used here in place of onBindViewHolder.
     */
    @Override
    public void bindVH(@NonNull ItemHolder holder, int position)
    {
        holder.setData(position);
    }


    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemHomeFeaturedBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


        public void setData(int position)
        {
            HomePage.FeaturedItem item = list.get(position);

            // A missing vertical poster loads the placeholder directly. A present one is prefixed
            // with the uploads base URL and shows the placeholder while loading.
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


            binding.tvName.setText(item.getContentTitle());
            binding.tvGname.setText(item.getGenreName());
            // String.valueOf turns the numeric rating and year into text. An int passed straight
            // to setText would instead be looked up as a string resource id.
            binding.tvRatings.setText(String.valueOf(item.getRatings()));
            binding.tvYear.setText(String.valueOf(item.getReleaseYear()));

            binding.getRoot().setOnClickListener(view -> {
                // Type 1 goes to the movie screen and type 2 to the series screen, with the
                // content id under the same extra key in both. Other types do nothing.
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
