/*
 * Bottom sheet that lists languages by name and passes the tapped language to the OnLanguageClick
 * given to the constructor, then closes. The anonymous adapter reads the caller's list directly
 * for both count and items. Its structure matches the genre sheet, with language rows and layouts
 * in place of genre ones.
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
import com.cynorix.app.databinding.ItemLanguageBinding;
import com.cynorix.app.databinding.LoutBottomsheetLanguageBinding;
import com.cynorix.app.model.Language;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class BottomSheetDiscoverLanguage extends BottomSheetDialogFragment {
    OnLanguageClick onLanguageClick;
    /**
     * Not copied, so the sheet shows the list's contents as they are when rows are bound.
     */
    List<Language.DataItem> list;

    public BottomSheetDiscoverLanguage(OnLanguageClick onLanguageClick, List<Language.DataItem> list) {
        this.onLanguageClick = onLanguageClick;
        this.list = list;
    }

    public interface OnLanguageClick {
        void onClick(Language.DataItem e);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoutBottomsheetLanguageBinding binding = DataBindingUtil.inflate(inflater, R.layout.lout_bottomsheet_language, container, false);
        binding.rv.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                Language.DataItem item = list.get(position);
                holder.binding.tvName.setText(item.getLanguageName());
                // Each tap reports one language and then dismisses, so a second row tap cannot
                // happen on the same sheet.
                holder.itemView.setOnClickListener(v -> {
                    onLanguageClick.onClick(item);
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
     * Static holder that only keeps the row binding; text and listener are set by the adapter.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemLanguageBinding binding;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
