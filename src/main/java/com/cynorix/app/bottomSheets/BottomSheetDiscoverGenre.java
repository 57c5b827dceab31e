/*
 * Bottom sheet that lists genres by name in an anonymous adapter and reports the tapped genre to
 * the OnGenreClick passed to the constructor. A tap reports the choice and then closes the sheet,
 * so at most one genre is reported per tap. The list is read at bind time rather than copied.
 */
package com.cynorix.app.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ItemGenreBinding;
import com.cynorix.app.databinding.LoutBootomsheetGenreBinding;
import com.cynorix.app.model.Genre;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class BottomSheetDiscoverGenre extends BottomSheetDialogFragment {
    OnGenreClick onGenreClick;
    /**
     * Used as given by the caller. The anonymous adapter reads both its size and its items from
     * it.
     */
    List<Genre.DataItem> list;

    public BottomSheetDiscoverGenre(OnGenreClick onGenreClick, List<Genre.DataItem> list) {
        this.onGenreClick = onGenreClick;
        this.list = list;
    }

    public interface OnGenreClick {
        void onClick(Genre.DataItem e);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoutBootomsheetGenreBinding binding = DataBindingUtil.inflate(inflater, R.layout.lout_bootomsheet_genre, container, false);
        binding.rv.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                Genre.DataItem item = list.get(position);
                holder.binding.tvName.setText(item.getGenreName());
                // Calls the callback first and dismisses afterwards, so the caller receives the
                // genre while the sheet is still attached.
                holder.itemView.setOnClickListener(v -> {
                    onGenreClick.onClick(item);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        return binding.getRoot();
    }

    /**
     * Static holder that only keeps the row's name binding; the adapter sets the text and the
     * click handling.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemGenreBinding binding;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
