/*
 * Bottom sheet that lists the sources of a movie or episode in an anonymous adapter, titled with
 * the "name" entry of dMap. Row taps and download taps go to OnSourceClick together with the row's
 * binding. Before a download is reported, the download button checks the downloads stored by
 * SessionManager for an unfinished entry with the same source. Closing the sheet forwards
 * onDismiss to the same listener.
 */
package com.cynorix.app.bottomSheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ItemContentSourceBinding;
import com.cynorix.app.databinding.LoutBottomsheetContentSourceBinding;
import com.cynorix.app.model.ContentDetail;
import com.cynorix.app.model.Downloads;
import com.cynorix.app.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the sources of a movie or episode. The caller plays or downloads a source and drives the
 * row's icons and progress through the row binding it is given.
 */
public class BottomSheetContentSource extends BottomSheetDialogFragment {
    OnSourceClick onSourceClick;
    List<ContentDetail.Data.SourceItem> list;
    /**
     * Only the "name" key is read here, and it is cast to String for the title.
     */
    HashMap<String, Object> dMap;

    public BottomSheetContentSource(OnSourceClick onSourceClick, List<ContentDetail.Data.SourceItem> list, HashMap<String, Object> dMap) {
        this.onSourceClick = onSourceClick;
        this.list = list;
        this.dMap = dMap;
    }

    public interface OnSourceClick {
        void onPendingDownLoad();

        void onDismiss();

        void onClick(ContentDetail.Data.SourceItem m, ItemContentSourceBinding b);

        void onDownloadClick(ContentDetail.Data.SourceItem m, ItemContentSourceBinding b);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoutBottomsheetContentSourceBinding binding = DataBindingUtil.inflate(inflater, R.layout.lout_bottomsheet_content_source, container, false);
        // Created once per view, but getDownloads is called on every download tap, so each check
        // sees the downloads stored at that moment.
        SessionManager sessionManager = new SessionManager(getContext());
        binding.tvTitle.setText((String) dMap.get("name"));
        binding.rv.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_source, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                ContentDetail.Data.SourceItem item = list.get(position);
                ItemContentSourceBinding b = holder.binding;
                b.tvQuality.setText(item.getSourceQuality());
                // Passes the row binding along, so the caller can change this row's icons and
                // progress directly.
                b.getRoot().setOnClickListener(v -> onSourceClick.onClick(item, b));
                b.imgDownload.setOnClickListener(v -> {
                    // A stored download of this source that has not finished is handled on the
                    // downloads screen rather than started again.
                    for (Downloads d : sessionManager.getDownloads()) {
                        // Matches on the source string alone. A stored download of this source
                        // with status 4 does not block a new one; only entries with any other
                        // status do.
                        if (item.getSource().equals(d.getSource()) && d.getDownloadStatus() != 4) {
                            onSourceClick.onPendingDownLoad();
                            return;
                        }
                    }
                    // Reached only when no stored download of this source is unfinished.
                    onSourceClick.onDownloadClick(item, b);
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the dialog's own dismiss handling, so the listener hears about every way the
        // sheet is closed.
        onSourceClick.onDismiss();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemContentSourceBinding binding;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
