/*
 * One ExoPlayer is built in onCreate and reused for every source. The YouTube view is initialized
 * once and then reused through the YouTubePlayer it hands back. play reads the intent, picks which
 * of the two views is visible, and either loads a video id into YouTube or hands the URL to
 * setMedia. The subtitle dialog rebuilds the ExoPlayer item at the current position, with or
 * without a subtitle track, so switching keeps the place. onNewIntent reuses the same players, and
 * onDestroy releases both.
 */
package com.cynorix.app.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivityPlayerBinding;
import com.cynorix.app.databinding.DialogSubtitleBinding;
import com.cynorix.app.databinding.ItemSubtitleLanguageBinding;
import com.cynorix.app.model.ContentDetail;
import com.cynorix.app.retrofit.RetrofitClient;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays "contentSource" (with "sub_titles") or "trailerUrl": a YouTube link in the YouTube view,
 * any other URL or a local file path in ExoPlayer.
 */
public class PlayerActivity extends AppCompatActivity {

    /**
     * Captures the 11-character id after youtu.be/, v= or embed/; for example, text ending in
     * ?v=abcDEF123_- gives abcDEF123_-.
     */
    private static final Pattern YOUTUBE = Pattern.compile("(?:youtu\\.be/|v=|embed/)([\\w-]{11})");
    ActivityPlayerBinding binding;
    SimpleExoPlayer player;
    YouTubePlayer youTubePlayer;
    String youtubeId;
    String url;
    /**
     * Parsed from the sub_titles extra and never null after play runs; an absent extra gives an
     * empty array.
     */
    ContentDetail.Data.SubtitlesItem[] subTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The loader shows only while ExoPlayer buffers and hides in every other state.
                binding.loader.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        binding.exoPlayerView.setPlayer(player);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSubtitle.setOnClickListener(v -> showSubtitles());
        play(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        play(intent);
    }

    private void play(Intent intent) {
        Gson gson = new Gson();
        String source = intent.getStringExtra("contentSource");
        subTitles = gson.fromJson(intent.getStringExtra("sub_titles"), ContentDetail.Data.SubtitlesItem[].class);
        if (subTitles == null) subTitles = new ContentDetail.Data.SubtitlesItem[0];
        binding.btnSubtitle.setVisibility(subTitles.length == 0 ? View.GONE : View.VISIBLE);
        if (source != null) {
            ContentDetail.Data.SourceItem item = gson.fromJson(source, ContentDetail.Data.SourceItem.class);
            // A source type of 7 holds a path that gets the uploads base URL prepended; any other
            // type is used as given.
            url = item.getSourceType() == 7 ? RetrofitClient.getUploadsUrl() + item.getSource() : item.getSource();
        } else {
            url = intent.getStringExtra("trailerUrl");
        }
        Matcher youtube = YOUTUBE.matcher(url);
        // find searches anywhere in the URL, so a link with extra parameters around the id still
        // matches.
        boolean isYoutube = youtube.find();
        binding.youtubePlayerView.setVisibility(isYoutube ? View.VISIBLE : View.GONE);
        binding.exoPlayerView.setVisibility(isYoutube ? View.GONE : View.VISIBLE);
        if (isYoutube) {
            // Removes ExoPlayer's item so it does not play alongside the YouTube video.
            player.clearMediaItems();
            // The view is initialized only for the first YouTube source. If a second one arrives
            // before onReady, only youtubeId changes, and onReady loads that newest id.
            boolean first = youtubeId == null;
            youtubeId = youtube.group(1);
            if (youTubePlayer != null) youTubePlayer.loadVideo(youtubeId, 0);
            else if (first) binding.youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer ready) {
                    youTubePlayer = ready;
                    ready.loadVideo(youtubeId, 0);
                }
            });
        } else {
            // Pauses YouTube rather than releasing it, so a later YouTube source can reuse the
            // same player.
            if (youTubePlayer != null) youTubePlayer.pause();
            setMedia(null, 0);
        }
    }

    private void setMedia(ContentDetail.Data.SubtitlesItem subtitle, long position) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(url);
        if (subtitle != null) {
            // The subtitle format follows the file extension: .srt is read as SubRip, anything
            // else as WebVTT.
            String mimeType = subtitle.getFile().endsWith(".srt") ? MimeTypes.APPLICATION_SUBRIP : MimeTypes.TEXT_VTT;
            item.setSubtitles(Collections.singletonList(
                    new MediaItem.Subtitle(Uri.parse(subtitle.getFile()), mimeType, null, C.SELECTION_FLAG_DEFAULT)));
        }
        // Setting a new item restarts preparation, so this position is what keeps playback in
        // place when the subtitle changes; 0 starts from the beginning.
        player.setMediaItem(item.build(), position);
        player.prepare();
        player.play();
    }

    private void showSubtitles() {
        DialogSubtitleBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_subtitle, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialogBinding.tvNone.setOnClickListener(v -> {
            setMedia(null, player.getCurrentPosition());
            dialog.dismiss();
        });
        // Adds one row per subtitle under the None option; each row's click rebuilds the item with
        // that subtitle at the current position.
        for (ContentDetail.Data.SubtitlesItem subtitle : subTitles) {
            ItemSubtitleLanguageBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_subtitle_language, dialogBinding.loutList, true);
            row.tvLanguage.setText(subtitle.getLanguage());
            row.tvLanguage.setOnClickListener(v -> {
                setMedia(subtitle, player.getCurrentPosition());
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        binding.youtubePlayerView.release();
    }
}
