/*
 * Draws the home page as one row per category: a name plus a nested horizontal list of that
 * category's content. Each holder builds its own HomeCatObjectAdapter once, in its constructor,
 * and keeps it when the row is recycled. Binding only sets the name and swaps the category's
 * content into that nested adapter, and updateItems redraws every category row.
 */
package com.cynorix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ItemHomeCatNameBinding;
import com.cynorix.app.model.HomePage;

import java.util.ArrayList;
import java.util.List;

public class HomeCatNameAdapter extends RecyclerView.Adapter<HomeCatNameAdapter.ItemHolder>
{
    List<HomePage.DataItem> list = new ArrayList<>();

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

    public void updateItems(List<HomePage.DataItem> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemHomeCatNameBinding binding;
        /**
         * Belongs to the holder, not to a position, so one nested adapter serves every category
         * this row shows over its lifetime.
         */
        HomeCatObjectAdapter homeCatObjectAdapter;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            homeCatObjectAdapter = new HomeCatObjectAdapter();
            binding.rvCatItem.setAdapter(homeCatObjectAdapter);
            // No screen lists a whole home category, so the row has no "more" button.
            binding.btnMore.setVisibility(View.GONE);
        }

        public void setData(int position)
        {
            HomePage.DataItem item = list.get(position);
            binding.tvName.setText(item.getCategoryName());
            // Replaces the nested list's items instead of creating a new adapter, so a recycled
            // row reuses its RecyclerView setup.
            homeCatObjectAdapter.updateItems(item.getContent());
        }
    }
}
