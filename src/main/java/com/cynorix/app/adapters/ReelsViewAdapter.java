/*
 * Plays a feed of short videos, each with a like toggle, view and like counts, a share action and
 * a button to open its series. On each bind, the holder's setVideoObjects loads the video and
 * fills the counts, then the adapter wires the buttons. Likes, dislikes and views are reported
 * through the ReelViewClickListener passed in, while the like state is also changed on the
 * ReelVideo object itself.
 */
package com.cynorix.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.R;
import com.cynorix.app.activities.SeriesDetailActivity;
import com.cynorix.app.databinding.ItemReelVideoBinding;
import com.cynorix.app.listener.ReelViewClickListener;
import com.cynorix.app.model.ReelVideo;

import java.util.LinkedList;
import java.util.List;

public class ReelsViewAdapter extends RecyclerView.Adapter<ReelsViewAdapter.VideoViewHolder> {


    /**
     * The adapter's own list, filled by copying in updateItems, so later changes to the caller's
     * list don't reach it.
     */
    List<ReelVideo> videoObjects = new LinkedList<>();
    Context context;
    ReelViewClickListener clickListener;

    public ReelsViewAdapter(Context context, ReelViewClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReelVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reel_video, parent, false);
        return new VideoViewHolder(binding);
    }

    /**
     * Replaces the shown reels, like the other adapters, so a page passed twice shows once.
     */
    public void updateItems(List<ReelVideo> list) {
        videoObjects.clear();
        videoObjects.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.setVideoObjects(videoObjects.get(position));
        ReelVideo video = videoObjects.get(position);

        // Sets the heart from the stored liked flag on every bind, since a recycled holder may
        // still show the previous reel's icon.
        if (video.isLiked()) {
            holder.binding.reelHeart.setImageDrawable(context.getDrawable(R.drawable.heart_filled));
        } else {
            holder.binding.reelHeart.setImageDrawable(context.getDrawable(R.drawable.heart));
        }

        holder.binding.reelShare.setOnClickListener(view -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The message is the series title string and the reel's name, then a line naming the
            // app. The chooser lets the user pick where to share it.
            String shareBodyText = context.getString(R.string.share_series_title) + video.getName() + "\n" + "for watching Amazing Series Like this, install " + context.getString(R.string.app_name) + " now.";
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Series");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            context.startActivity(Intent.createChooser(sharingIntent, "Share with"));
        });

        holder.binding.reelsLike.setOnClickListener(view -> {
            // Updates the reel locally right after reporting to the listener. With 10 likes and
            // not liked, a tap reports a like, sets 11 and liked, and shows the filled heart. A
            // second tap reports a dislike and goes back to 10.
            if (video.isLiked()) {
                clickListener.onDislikeListener(video);
                Toast.makeText(context, "Disliked", Toast.LENGTH_SHORT).show();
                video.setLikes(video.getLikes() - 1);
                video.setLiked(false);
                holder.binding.reelHeart.setImageDrawable(context.getDrawable(R.drawable.heart));
            } else {
                clickListener.onLikeListener(video);
                Toast.makeText(context, "Liked", Toast.LENGTH_SHORT).show();
                video.setLikes(video.getLikes() + 1);
                video.setLiked(true);
                holder.binding.reelHeart.setImageDrawable(context.getDrawable(R.drawable.heart_filled));
            }
            holder.binding.reelsLikeCount.setText(video.getLikes() + "");
        });

        holder.binding.reelsWatch.setOnClickListener(view -> {
            Intent i = new Intent(context.getApplicationContext(), SeriesDetailActivity.class);
            // Opens the reel's series, with its series id under the same extra key the home
            // adapters use for content ids.
            i.putExtra("Branch_contentID", video.getSeriesId());
            context.startActivity(i);
        });

        // Reports a view on every bind, so a reel bound again after scrolling back or after
        // updateItems is reported again.
        clickListener.onWatchListener(video);
    }

    @Override
    public int getItemCount() {
        return videoObjects.size();
    }

    /**
     * Static, so it holds no adapter reference; the reel to show is passed into setVideoObjects.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        ItemReelVideoBinding binding;


        public VideoViewHolder(ItemReelVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setVideoObjects(ReelVideo video) {
            binding.videoView.setVideoPath(video.getUrl());
            // Runs once the video is ready: it hides the spinner, fits the view to the video's
            // shape, then starts playback.
            binding.videoView.setOnPreparedListener(mediaPlayer -> {
                binding.progressBar.setVisibility(View.GONE);

                /*
                 *   Scale the view so the video fills it:
                 *   vr = video aspect ratio (width / height)
                 *   x  = vr relative to the view's own aspect ratio
                 */

                float vr = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();

                // A 720x1280 video in a 1080x1920 view gives vr 0.5625 against a view ratio of
                // 0.5625, so x is 1 and neither axis is stretched.
                float x = vr / ((float) binding.videoView.getWidth() / binding.videoView.getHeight());

                // Only one axis is stretched, by the ratio mismatch. x 1.22 widens by 1.22, and x
                // 0.8 stretches height by 1.25. The other axis is reset from an earlier video.
                if (x >= 1.00) {
                    binding.videoView.setScaleX(x);
                    binding.videoView.setScaleY(1);
                } else {
                    binding.videoView.setScaleX(1);
                    binding.videoView.setScaleY(1 / x);
                }

                mediaPlayer.start();
            });
            // Each touch toggles between pause and play. Returning false leaves the event
            // unconsumed.
            binding.videoView.setOnTouchListener((view, motionevent) -> {
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                } else {
                    binding.videoView.start();
                }
                return false;
            });
            // Concatenating with an empty string turns the counts into text, so setText does not
            // treat them as resource ids.
            binding.reelViews.setText(video.getViews() + "");
            binding.reelsLikeCount.setText(video.getLikes() + "");
        }
    }
}
