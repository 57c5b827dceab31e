/*
 * Shows a content's cast as rows of names with circular photos. updateItems swaps in the caller's
 * list and redraws every row, and each bind reads its item by position through setData.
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
import com.cynorix.app.databinding.ItemCastBinding;
import com.cynorix.app.model.ContentDetail;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class ContentDetailCastAdapter extends RecyclerView.Adapter<ContentDetailCastAdapter.ItemHolder>
{
    List<ContentDetail.Data.CastItem> list = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast, parent, false);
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

    public void updateItems(List<ContentDetail.Data.CastItem> list)
    {
        // Keeps the caller's list rather than a copy, so changes the caller makes to it later show
        // only after this is called again.
        this.list = list;
        notifyDataSetChanged();
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemCastBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            // bind returns the binding for the inflated item_cast view, so the holder reuses its
            // generated view fields.
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position)
        {
            ContentDetail.Data.CastItem item = list.get(position);
            binding.tvName.setText(item.getName());
            // Image paths are relative and get the uploads base URL in front; the placeholder
            // shows until the image loads, and Glide then crops it to a circle.
            Glide.with(itemView.getContext()).load(RetrofitClient.getUploadsUrl() + item.getImage())
                    .placeholder(itemView.getContext().getDrawable(R.drawable.img_titli_placeholder))
                    .circleCrop()
                    .into(binding.img);
        }
    }
}
