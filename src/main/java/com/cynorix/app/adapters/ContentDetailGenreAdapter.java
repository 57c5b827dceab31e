/*
 * Shows a content's genres as chips, one plain string per row; updateItems takes the caller's list
 * as it is and redraws every chip.
 */
package com.cynorix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ItemGenereChipsBinding;

import java.util.ArrayList;
import java.util.List;

public class ContentDetailGenreAdapter extends RecyclerView.Adapter<ContentDetailGenreAdapter.ItemHolder>
{
    List<String> list = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genere_chips, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position)
    {
        // Binding happens here directly, since a chip needs only its text.
        holder.binding.tvName.setText(list.get(position));
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    public void updateItems(List<String> list)
    {
        // Keeps the list itself rather than a copy.
        this.list = list;
        notifyDataSetChanged();
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemGenereChipsBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            // bind attaches to the inflated item_genere_chips layout, so the holder keeps the
            // generated view fields for reuse.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
