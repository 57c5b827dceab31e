/*
 * Lists the downloads stored by SessionManager, shows their live progress, and lets the user play
 * one from its local file or remove it. Each refresh rereads the stored list, and a progress
 * broadcast only overlays its percentage on the item with the matching download id. The receiver
 * is registered only between onResume and onPause. onResume reloads first, so changes made while
 * the screen was hidden still show.
 */
package com.cynorix.app.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cynorix.app.R;
import com.cynorix.app.adapters.DownloadsAdapter;
import com.cynorix.app.databinding.ActivityDownloadesBinding;
import com.cynorix.app.databinding.DilogRemoveDownloadsBinding;
import com.cynorix.app.model.Downloads;
import com.cynorix.app.utils.SessionManager;

import java.io.File;
import java.util.List;

public class DownloadsActivity extends AppCompatActivity implements DownloadsAdapter.OnItemClick {

    ActivityDownloadesBinding binding;
    SessionManager sessionManager;
    DownloadsAdapter adapter = new DownloadsAdapter(this);
    // The senders store every state change before broadcasting; only the percentage comes in the broadcast alone.
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            load(intent.getIntExtra("download_id", 0), intent.getIntExtra("progress", -1));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloades);
        sessionManager = new SessionManager(this);
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load(0, -1);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("download_progress"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * A progress below 0 means no overlay: onResume and removal pass (0, -1), and a broadcast
     * without a progress extra falls back to -1. Example: a broadcast with id 7 and progress 40
     * sets 40 on the item whose download id is 7, and every other item keeps its stored value.
     */
    private void load(int downloadId, int progress) {
        List<Downloads> list = sessionManager.getDownloads();
        for (Downloads d : list) {
            if (progress >= 0 && d.getDownloadId() == downloadId) d.setProgress(progress);
        }
        adapter.updateItems(list);
        // The empty label shows only when no downloads are stored.
        binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlay(Downloads item) {
        // Joins the stored folder path and file name into one local path and hands it to
        // PlayerActivity as trailerUrl.
        startActivity(new Intent(this, PlayerActivity.class)
                .putExtra("trailerUrl", new File(item.getPath(), item.getFileName()).getPath()));
    }

    @Override
    public void onRemove(Downloads item) {
        DilogRemoveDownloadsBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dilog_remove_downloads, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialogBinding.btnNo.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnYes.setOnClickListener(v -> {
            // Deletes the file first, then drops the stored record and reloads, so the item is
            // gone from the list once the dialog closes.
            new File(item.getPath(), item.getFileName()).delete();
            sessionManager.removeObjectFromDownloads(item);
            load(0, -1);
            dialog.dismiss();
        });
        dialog.show();
    }
}
