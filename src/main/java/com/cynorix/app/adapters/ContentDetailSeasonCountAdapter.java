/*
 * Shows a series' seasons as labels numbered from 1 by position, with the selected one in the app
 * color and the rest in white. A tap records the new selection and redraws every row so the old
 * highlight clears. It then tells the listener which season was picked. selected is shared by all
 * holders and is reset to the first season whenever a new list arrives.
 */
package com.cynorix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ItemContentSeasonBinding;
import com.cynorix.app.model.ContentDetail;

import java.util.ArrayList;
import java.util.List;

public class ContentDetailSeasonCountAdapter extends RecyclerView.Adapter<ContentDetailSeasonCountAdapter.ItemHolder>
{
    List<ContentDetail.Data.SeasonItem> list = new ArrayList<>();
    OnItemClick onItemClick;
    /**
     * Index of the highlighted season; it starts at 0 and returns to 0 on each updateItems.
     */
    int selected = 0;

    public void setOnItemClick(OnItemClick onItemClick)
    {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_season, parent, false);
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

    // A new list starts with its first season selected, the one whose episodes the screen shows.
    public void updateItems(List<ContentDetail.Data.SeasonItem> list)
    {
        this.list = list;
        selected = 0;
        notifyDataSetChanged();
    }

    public interface OnItemClick
    {
        void onClick(ContentDetail.Data.SeasonItem model, int position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ItemContentSeasonBinding binding;

        public ItemHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position)
        {
            ContentDetail.Data.SeasonItem item = list.get(position);
            // The label comes from the position, not from a field of the item: the third row, at
            // position 2, shows the season string followed by 3.
            binding.tvName.setText(itemView.getContext().getString(R.string.season) + " " + (position + 1));
            binding.tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), position == selected ? R.color.app_color : R.color.white));
            binding.getRoot().setOnClickListener(view -> {
                selected = position;
                // A full redraw repaints both the old and the new selected row; the listener is
                // called after selected has already changed.
                notifyDataSetChanged();
                onItemClick.onClick(item, position);
            });
        }
    }
}
