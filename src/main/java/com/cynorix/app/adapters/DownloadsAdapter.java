/*
 * Lists stored downloads with title, quality, episode, state text, progress and thumbnail, and
 * reports play and remove taps to the OnItemClick passed to the constructor. The caller replaces
 * the whole list through updateItems. All binding happens in onBindViewHolder, and the holder only
 * keeps the row binding.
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
import com.cynorix.app.databinding.ItemDownloadsBinding;
import com.cynorix.app.model.Downloads;
import com.cynorix.app.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ItemHolder> {
    List<Downloads> list = new ArrayList<>();
    OnItemClick onItemClick;

    public interface OnItemClick {
        void onPlay(Downloads item);

        void onRemove(Downloads item);
    }

    public DownloadsAdapter(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloads, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Downloads item = list.get(position);
        ItemDownloadsBinding b = holder.binding;
        b.tvTitle.setText(item.getTitle());
        String info = item.getQuality();
        // The null check comes before the comparison because getType is compared with == 2, which
        // unboxes it and would throw on null. For example, quality "720p" with season 1 and
        // episode 3 gives "720p · S1 E3".
        if (item.getType() != null && item.getType() == 2)
            info += " · S" + item.getSeasonCount() + " E" + item.getEpisodeCount();
        // The download status is used as an index into the download_states string array, so it
        // must fall within that array's bounds. The state text is appended after another
        // separator.
        b.tvInfo.setText(info + " · " + b.getRoot().getResources().getStringArray(R.array.download_states)[item.getDownloadStatus()]);
        b.progress.setProgress(item.getProgress());
        // Status 4 hides the progress bar. It is also the only status on which a row tap plays the
        // item.
        b.progress.setVisibility(item.getDownloadStatus() == 4 ? View.GONE : View.VISIBLE);
        Glide.with(b.img).load(RetrofitClient.getUploadsUrl() + item.getImage())
                .placeholder(R.drawable.img_titli_placeholder)
                .into(b.img);
        // A tap on a row with any other status is ignored.
        b.getRoot().setOnClickListener(v -> {
            if (item.getDownloadStatus() == 4) onItemClick.onPlay(item);
        });
        // Remove is reported whatever the download status is.
        b.btnRemove.setOnClickListener(v -> onItemClick.onRemove(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updateItems(List<Downloads> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Static, because all reads of the list happen in the adapter rather than in the holder.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemDownloadsBinding binding;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
