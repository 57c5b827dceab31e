/*
 * Loads one series by the content ID in the "Branch_contentID" intent extra and fills the poster,
 * texts, genre chips, season list and episode list, then wires the screen's buttons. Picking a
 * season swaps the episode list, and tapping an episode opens a source bottom sheet. There, each
 * source's access type leads to a rating alert and then the player, a subscription dialog, or a
 * rewarded-ad dialog that later plays or downloads. Downloads run through PRDownloader, and each
 * state change is written back into the SessionManager download list and announced by a local
 * "download_progress" broadcast. All network calls share one CompositeDisposable, and dMap, which
 * setContentDetail builds and the click handlers update, carries metadata into the bottom sheet
 * and into stored downloads.
 */
package com.cynorix.app.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.cynorix.app.R;
import com.cynorix.app.adapters.ContentDetailEpisodeAdapter;
import com.cynorix.app.adapters.ContentDetailGenreAdapter;
import com.cynorix.app.adapters.ContentDetailSeasonCountAdapter;
import com.cynorix.app.bottomSheets.BottomSheetContentSource;
import com.cynorix.app.databinding.ActivitySeriesDetailBinding;
import com.cynorix.app.databinding.DialogContentRatingAlertBinding;
import com.cynorix.app.databinding.DialogPremiumBinding;
import com.cynorix.app.databinding.DilogWatchVideoAdBinding;
import com.cynorix.app.databinding.ItemContentSourceBinding;
import com.cynorix.app.model.ContentDetail;
import com.cynorix.app.model.Downloads;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;
import com.cynorix.app.utils.adds.MyRewardAds;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeriesDetailActivity extends AppCompatActivity {
    private static final String TAG = "TAG";
    /**
     * Sent as the first argument of every API request made by this activity.
     */
    private static final String SECRET_CODE = "YOUR_API_SECRET";
    /**
     * The three adapters are created in initialization and attached in onCreate; setListeners
     * later registers click callbacks on the season and episode adapters.
     */
    ContentDetailSeasonCountAdapter seasonCountAdapter;
    List<String> genreList = new ArrayList<>();
    ContentDetailGenreAdapter genreAdapter;
    ContentDetailEpisodeAdapter episodeAdapter;
    ActivitySeriesDetailBinding binding;
    /**
     * Set from the first season when details load and replaced when another season is picked;
     * while it is null, the trailer button shows a toast instead of opening the player.
     */
    String trailerUrl;
    SessionManager sessionManager;
    Dialog dialogPremium;
    CompositeDisposable disposable;
    /**
     * True only between subscription and termination of a watchlist add or remove call. While it
     * is set, watchlist taps are ignored and the count calls skip clearing the composite.
     */
    boolean isLoading = false;
    /**
     * Starts from the server's watchlist flag (1 means added) and flips only after a successful
     * add or remove; it decides which of the two requests the watchlist button sends.
     */
    boolean isAddedToWatchlist = false;
    /**
     * 1-based number of the selected season; the default of 1 matches the first season, which
     * setContentDetail shows on load.
     */
    int seasonCount = 1;
    Dialog dialogWatchAd;
    /**
     * 1-based position of the last tapped episode, so the first row gives 1.
     */
    int episodeCount;
    /**
     * Replaced by a new instance each time an ad closes, so each ad shown here comes from a new
     * MyRewardAds object.
     */
    MyRewardAds myRewardAds;
    /**
     * Null until setContentDetail runs. Keys written here are name, Branch_contentType, genre,
     * image, season_count and episode_count, and startDownload reads them back with casts.
     */
    HashMap<String, Object> dMap;
    /**
     * Subtitles of the last tapped episode, serialized to JSON as the "sub_titles" extra of every
     * player launch.
     */
    List<ContentDetail.Data.SubtitlesItem> subTitlesList = new ArrayList<>();

    /**
     * Set in onCreate from the intent and sent with every content request; the share, view and
     * download count calls all use it.
     */
    String contentId;

    /**
     * downloadID is the id of the latest download started here. downloadingProgress is its last
     * percentage, 0 to 100, and onDestroy also writes it into the stored entry.
     */
    int downloadID;
    boolean isDownloading = false;
    /**
     * A new entry is built for each download started here and added to the stored download list.
     */
    Downloads downloadingObject;
    /**
     * Set by the ad's earned callback and read and reset when the ad closes, so closing an ad
     * without earning a reward starts nothing.
     */
    boolean rewardEarned = false;
    int downloadingProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_series_detail);
        // Runs right after setContentView so the insets listener is on the decor view before the
        // first layout pass.
        setStatusBarTransparentFlag();
        // Must come before the setAdapter calls below, which would otherwise attach null adapters.
        initialization();
        binding.rvSeason.setAdapter(seasonCountAdapter);
        binding.rvGenere.setAdapter(genreAdapter);
        binding.rvEpisodes.setAdapter(episodeAdapter);

        // Without the extra no request is sent, so the screen stays unfilled and setListeners
        // never runs, because only a successful load calls it.
        if ((contentId = getIntent().getStringExtra("Branch_contentID")) != null) {
            getContentDetail();
        }

        // Genre chips flow in rows, centered both across and within each row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.rvGenere.setLayoutManager(layoutManager);

    }

    private void getContentDetail() {
        // The user ID comes from the stored session user, and the call is added to the shared
        // composite, so a later clear() from another request disposes it if it is still pending.
        disposable.add(RetrofitClient.getService()
                .getContentDetail(SECRET_CODE, sessionManager.getUser().getUserId(), contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                            // Every hook in this chain keeps exactly one watchlist icon visible,
                            // showing the static icon only while the animated one is hidden.
                            binding.loutProgress.setVisibility(View.VISIBLE);
                            if (binding.lottiWatchlist.getVisibility() == View.VISIBLE){
                                binding.imgAddToWatchList.setVisibility(View.GONE);
                            }else{
                                binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                            }
                        }
                )
                .doOnTerminate(() -> {
                            // doOnTerminate runs on both success and error, so the loading overlay
                            // is hidden either way.
                            binding.loutProgress.setVisibility(View.GONE);
                            if (binding.lottiWatchlist.getVisibility() == View.VISIBLE){
                                binding.imgAddToWatchList.setVisibility(View.GONE);
                            }else{
                                binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                            }
                        }
                )
                .doOnError(e -> {
                    binding.loutProgress.setVisibility(View.GONE);
                    if (binding.lottiWatchlist.getVisibility() == View.VISIBLE){
                        binding.imgAddToWatchList.setVisibility(View.GONE);
                    }else{
                        binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe((response, t) -> {

                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                setContentDetail(response.getData());
                                setListeners(response.getData());
                                if (binding.lottiWatchlist.getVisibility() == View.VISIBLE){
                                    binding.imgAddToWatchList.setVisibility(View.GONE);
                                }else{
                                    binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }));
        // Runs at once after subscribing, before any response arrives.
        if (binding.lottiWatchlist.getVisibility() == View.VISIBLE){
            binding.imgAddToWatchList.setVisibility(View.GONE);
        }else{
            binding.imgAddToWatchList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getDrawingRect on the scroll view gives its visible window in content coordinates, shifted
     * by the scroll position, and getY is read in the same space. The method returns false only
     * when the view's bottom lies above the visible top. Example: a title at y 400 with height 60
     * ends at 460; once scrolled to 500, 500 > 460 gives false, so the toolbar title appears.
     */
    private boolean isViewVisible(View view) {
        Rect scrollBounds = new Rect();
        binding.scrollView.getDrawingRect(scrollBounds);

        float top = view.getY();
        float bottom = top + view.getHeight();

        return !(scrollBounds.top > bottom);
    }

    private void increaseShare() {
        // clear() disposes every pending call in this composite, such as an unfinished detail load,
        // before the share count call is added. A running watchlist request is left to finish.
        if (!isLoading) disposable.clear();
        disposable.add(RetrofitClient.getService()
                .increaseContentShare(SECRET_CODE, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(() -> {
                })
                .doOnError(e -> {
                })
                .subscribe((response, throwable) -> {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            Log.i(TAG, "increaseDownloads: " + response.getMessage());
                        }
                    }
                }));
    }

    private void setListeners(ContentDetail.Data data) {
        // The share click counts a share, builds a plain text message from the series title and
        // app name, and hands it to the system chooser.
        binding.btnShare.setOnClickListener(v -> {
            if (data != null) {
                binding.progress.setVisibility(View.VISIBLE);
                increaseShare();
                String title = data.getContentTitle();
                Intent sendIntent = new Intent();
                String msg = getString(R.string.share_series_title) + title
                        + "\n" + "for watching Amazing Series Like this, install " + getString(R.string.app_name) + " now. Click here -> https://share.example/series";
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Series");
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                binding.progress.setVisibility(View.GONE);
                // The progress view is shown and hidden inside the same click handler, before the
                // chooser opens.
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            }
        });

        binding.btnTrailer.setOnClickListener(v -> {
            if (trailerUrl != null) {
                Intent intent = new Intent(this, PlayerActivity.class);
                intent.putExtra("trailerUrl", trailerUrl);
                // With REORDER_TO_FRONT, an existing PlayerActivity in the task is brought forward
                // instead of a new one being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.trailer_not_found), Toast.LENGTH_SHORT).show();
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 marks the range as not read yet; the first callback caches the app bar's total
            // scroll range.
            private int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 down to minus the range, so the alpha falls as the
                // bar collapses. Example: range 300 and offset -250 give 50 / 100 = 0.5, and full
                // collapse gives 0. Only a sum of exactly -1 is skipped.
                if (scrollRange + verticalOffset != -1) {
                    binding.loutImage.setAlpha((scrollRange + verticalOffset) / 100f);
                }
            }

        });

        // On each scroll, the toolbar title is shown once the large title has scrolled out of
        // view.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!isViewVisible(binding.tvMovieName)) {
                // A TextView needs the selected state to run a marquee when its ellipsize mode is
                // marquee.
                binding.tvTitle.setSelected(true);
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }

        });
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnAddToWatchList.setOnClickListener(v -> {
            if (!isLoading) {
                if (isAddedToWatchlist) {
                    removeFromWatchlistList();
                } else {
                    addWatchList();
                }
            }
        });

        // position is 0-based. The trailer lookup has its own try block, so a failure there does
        // not stop the episode list from updating.
        seasonCountAdapter.setOnItemClick((model, position) -> {
            try {
                trailerUrl = data.getSeason().get(position).getTrailerUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                episodeAdapter.updateItems(data.getSeason().get(position).getEpisodes());
                // Example: tapping the third season gives position 2, so seasonCount and dMap's
                // season_count become 3, and a later download stores that number.
                seasonCount = position + 1;
                dMap.put("season_count", position + 1);
                // An empty episode list shows the not-available label. Any exception in this block
                // is printed, and the label keeps its previous state.
                if (data.getSeason().get(position).getEpisodes().isEmpty() || data.getSeason().get(position).getEpisodes() == null) {
                    binding.episodeNotAvalilabe.setVisibility(View.VISIBLE);
                } else {
                    binding.episodeNotAvalilabe.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i(TAG, "setListeners: s : " + seasonCount);
        });

        episodeAdapter.setOnEpisodeClick((model, position) -> {
            // The subtitles are kept because the player launches inside the sheet callbacks read
            // this field, not the episode.
            this.subTitlesList = model.getSubtitles();
            episodeCount = position + 1;
            dMap.put("episode_count", position + 1);
            Log.i(TAG, "setListeners:E: " + episodeCount);

            // The sheet gets this episode's sources and dMap; its callbacks below decide what each
            // source row does.
            BottomSheetContentSource bottomSheetContentSource = new BottomSheetContentSource(new BottomSheetContentSource.OnSourceClick() {
                @Override
                public void onPendingDownLoad() {
                    // Opens the downloads screen when the sheet reports a pending download.
                    startActivity(new Intent(SeriesDetailActivity.this,DownloadsActivity.class));
                }

                @Override
                public void onDismiss() {

                }

                @Override
                public void onClick(ContentDetail.Data.SourceItem model, ItemContentSourceBinding binding) {
                    // Access type 1 asks for confirmation in a rating alert, 2 opens the
                    // subscription dialog and 3 goes through a rewarded ad. Other values do
                    // nothing.
                    if (model.getAccessType() == 1) {
                        View view = LayoutInflater.from(SeriesDetailActivity.this).inflate(R.layout.dialog_content_rating_alert, null);
                        DialogContentRatingAlertBinding dialogBinding = DataBindingUtil.bind(view);
                        Dialog dialog = new Dialog(SeriesDetailActivity.this);
                        dialog.setContentView(view);
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                        dialog.show();
                        dialogBinding.btnContinue.setOnClickListener(v -> {
                            dialog.dismiss();
                            // Continue first sends the view count, then starts the player with the
                            // source as JSON and the current subtitles.
                            increaseView();
                            Intent intent = new Intent(SeriesDetailActivity.this, PlayerActivity.class);
                            intent.putExtra("contentSource", new Gson().toJson(model));
                            intent.putExtra("sub_titles", new Gson().toJson(subTitlesList));
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                            SeriesDetailActivity.this.startActivity(intent);


                        });
                        dialogBinding.btnCancel.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    } else if (model.getAccessType() == 2) {
                        showPremiumPopup();
                    } else if (model.getAccessType() == 3) {
                        // The row binding is passed on, but showADDPopup only reads it on the
                        // DOWNLOAD path.
                        showADDPopup(model, MovieDetailActivity.VIEW, binding);
                    }
                }

                @Override
                public void onDownloadClick(ContentDetail.Data.SourceItem model, ItemContentSourceBinding binding) {
                    if (model.getAccessType() == 1) {
                        increaseDownloads();
                        startDownload(model, binding);
                    }
                    if (model.getAccessType() == 2) {
                        showPremiumPopup();
                    }
                    if (model.getAccessType() == 3) {
                        showADDPopup(model, MovieDetailActivity.DOWNLOAD, binding);
                    }
                }
            }, model.getSources(), dMap);
            // The dialog's simple class name is used as its fragment tag.
            bottomSheetContentSource.show(getSupportFragmentManager(), bottomSheetContentSource.getClass().getSimpleName());
        });
    }

    /**
     * Applies the same three-way branching to an episode's own access type, without the source
     * sheet.
     */
    private void onClickEpisode(ContentDetail.Data.SeasonItem.EpisodesItem model, int position) {

        // An episode with an empty sources list throws here, before any dialog is shown.
        ContentDetail.Data.SourceItem selectedModel = model.getSources().get(0);

        if (model.getAccessType() == 1) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_content_rating_alert, null);
            DialogContentRatingAlertBinding binding = DataBindingUtil.bind(view);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
            dialog.show();
            binding.btnContinue.setOnClickListener(v -> {
                dialog.dismiss();
                increaseView();
                Intent intent = new Intent(SeriesDetailActivity.this, PlayerActivity.class);
                // Here the episode item itself, not one of its sources, is serialized as
                // contentSource.
                intent.putExtra("contentSource", new Gson().toJson(model));
                intent.putExtra("sub_titles", new Gson().toJson(subTitlesList));
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                SeriesDetailActivity.this.startActivity(intent);


            });
            binding.btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } else if (model.getAccessType() == 2) {
            showPremiumPopup();
        } else if (model.getAccessType() == 3) {
            try {
                // VIEW never reads the binding, so null is passed; the try block catches a failing
                // lookup of the first source.
                showADDPopup(model.getSources().get(0), MovieDetailActivity.VIEW, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * VIEW plays the source after a reward and DOWNLOAD downloads it. adapterBinding is read only
     * for DOWNLOAD, so null is accepted with VIEW.
     */
    private void showADDPopup(ContentDetail.Data.SourceItem model, int code, ItemContentSourceBinding adapterBinding) {
        View view = LayoutInflater.from(this).inflate(R.layout.dilog_watch_video_ad, null);
        DilogWatchVideoAdBinding dialogBinding = DataBindingUtil.bind(view);
        // The field always holds the newest dialog, and both buttons dismiss through it.
        dialogWatchAd = new Dialog(this);
        dialogWatchAd.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogWatchAd.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWatchAd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogWatchAd.getWindow().setAttributes(layoutParams);
        dialogWatchAd.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialogWatchAd.show();

        dialogBinding.btnWatchAd.setOnClickListener(v -> {
            // The ad is requested before this dialog is dismissed; what happens next depends on
            // the reward callbacks.
            loadRewardedAdd(model, code, adapterBinding);
            dialogWatchAd.dismiss();
        });

        dialogBinding.btnCancel.setOnClickListener(v -> {
            dialogWatchAd.dismiss();
        });
    }

    private void loadRewardedAdd(ContentDetail.Data.SourceItem model, int code, ItemContentSourceBinding adapterBinding) {
        // The listener is set right after showAd on the same instance. The earned callback must
        // fire before the close callback for anything to start.
        myRewardAds.showAd();
        myRewardAds.setRewardAdListnear(new MyRewardAds.RewardAdListnear() {
            @Override
            public void onAdClosed() {
                Log.i(TAG, "add:closed ");
                if (rewardEarned) {
                    // VIEW counts a view and opens the player; DOWNLOAD counts a download and
                    // starts it in the row from adapterBinding.
                    if (code == MovieDetailActivity.VIEW) {
                        increaseView();
                        Intent intent = new Intent(SeriesDetailActivity.this, PlayerActivity.class);
                        intent.putExtra("contentSource", new Gson().toJson(model));

                        Log.i(TAG, "onClick: " + subTitlesList.size());
                        intent.putExtra("sub_titles", new Gson().toJson(subTitlesList));
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        SeriesDetailActivity.this.startActivity(intent);
                    }
                    if (code == MovieDetailActivity.DOWNLOAD) {
                        increaseDownloads();
                        startDownload(model, adapterBinding);
                    }
                    // Reset so the next ad needs its own reward.
                    rewardEarned = false;
                }
                // The listener above stays on the old instance; the next call to this method
                // registers a new one on this object.
                myRewardAds = new MyRewardAds(SeriesDetailActivity.this);


            }

            @Override
            public void onEarned() {
                Log.i(TAG, "add:earned ");
                rewardEarned = true;
            }
        });
    }

    public String getPath() {
        String path;
        // Uses the app's external files directory when external storage is mounted, and the
        // internal files directory otherwise.
        boolean isExternalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (isExternalStorageAvailable) {
            path = getExternalFilesDir(null).getPath();
        } else {
            path = getFilesDir().getPath();
        }
        // The path has no trailing separator; startDownload inserts "/" before the file name.
        return path;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: MovieDetailActivity");
        // Disposes every pending request in the composite, including count calls still in flight.
        disposable.clear();
        // Runs only while a download started here is in flight. It pauses that transfer, then
        // rewrites the stored entry for downloadID to status 2 with the latest percentage.
        if (isDownloading) {
            // The transfer is paused before its stored entry is rewritten.
            PRDownloader.pause(downloadID);
            for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                if (sessionManager.getDownloads().get(i).getDownloadId() == downloadID) {
                    Downloads downloads = sessionManager.getDownloads().get(i);
                    downloads.setDownloadStatus(2);
                    downloads.setProgress(downloadingProgress);
                    // The matching entry is replaced by removing the stored object and adding the
                    // updated one.
                    sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                    sessionManager.addToDownloads(downloads);
                }
            }
        }
    }

    private void startDownload(ContentDetail.Data.SourceItem model, ItemContentSourceBinding adapterBinding) {
        // Only one download per activity instance. A second request while isDownloading is set
        // gets a toast instead. Only the completion, error and cancel callbacks clear the flag.
        if (!isDownloading) {
            isDownloading = true;
            downloadingObject = new Downloads();
            // Status 0 on the source item is the same value the new stored entry starts with.
            model.setDownloadStatus(0);
            // These handlers read downloadID when tapped, so they act on the ID of the latest
            // download started here.
            adapterBinding.imgPlay.setOnClickListener(v -> {
                PRDownloader.resume(downloadID);
            });
            adapterBinding.imgPause.setOnClickListener(v -> {
                PRDownloader.pause(downloadID);
            });
            String url;
            // Source type 7 holds a bare file name that is resolved under the uploads URL.
            // Any other type is used as a full URL.
            if (model.getSourceType() == 7) {
                url = RetrofitClient.getUploadsUrl() + model.getSource();
            } else {
                url = model.getSource();
            }
            // The file name is guessed from the URL with no content disposition; for a URL ending
            // in ep1.mp4 this gives ep1.mp4.
            String fileName = URLUtil.guessFileName(url, null, MimeTypeMap.getFileExtensionFromUrl(url));
            String path = getPath();
            PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                    .setDatabaseEnabled(true)
                    .setReadTimeout(30000)
                    .setConnectTimeout(30000)
                    .build();
            // PRDownloader is initialized on every start, with its database enabled and 30-second
            // read and connect timeouts.
            PRDownloader.initialize(this, config);

            downloadingObject.setTitle((String) dMap.get("name"));
            downloadingObject.setGenre((String) dMap.get("genre"));
            downloadingObject.setType((Integer) dMap.get("Branch_contentType"));
            // Season and episode numbers are copied only when the content type is 2; they are the
            // 1-based values written by the click handlers.
            if ((Integer) dMap.get("Branch_contentType") == 2) {
                downloadingObject.setSeasonCount((Integer) dMap.get("season_count"));
                downloadingObject.setEpisodeCount((Integer) dMap.get("episode_count"));
            }


            downloadingObject.setImage((String) dMap.get("image"));
            downloadingObject.setQuality(model.getSourceQuality());
            downloadingObject.setPath(path);
            downloadingObject.setFileName(fileName);
            downloadingObject.setSource(model.getSource());
            downloadingObject.setUrl(url);
            downloadingObject.setDownloadStatus(0);
            // Stored entries with the same source are removed first, so the new entry replaces an
            // earlier one for this source.
            for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                if (sessionManager.getDownloads().get(i).getSource().equals(downloadingObject.getSource())) {
                    sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                }
            }
            File file = new File(path + "/" + fileName);
            boolean fileExists = file.exists();
            // If the file already exists under this path and name, no transfer starts; the entry
            // is stored with status 4 and the row shows the check mark.
            if (fileExists) {
                downloadingObject.setDownloadStatus(4);
                sessionManager.addToDownloads(downloadingObject);
                Toast.makeText(SeriesDetailActivity.this, getString(R.string.download_completed), Toast.LENGTH_SHORT).show();
                adapterBinding.progress.setVisibility(View.GONE);
                adapterBinding.imgPlay.setVisibility(View.GONE);
                adapterBinding.imgPause.setVisibility(View.GONE);
                adapterBinding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                // The entry is stored with status 0 before the transfer starts, because its
                // download ID is not known until download() returns.
                sessionManager.addToDownloads(downloadingObject);

                // The ID returned by start() is stored in the field, and every callback below
                // reads it from there, not from a local variable.
                downloadID = PRDownloader.download(url, path, fileName)
                        .build()
                        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                            @Override
                            public void onStartOrResume() {
                                // Fires on the first start and on each resume. The matching entry
                                // gets the ID, status 1 and the last percentage, and the row
                                // switches to its pause control.
                                Log.i(TAG, "onStartOrResume: progress " + downloadingProgress);
                                Toast.makeText(SeriesDetailActivity.this, getString(R.string.download_started), Toast.LENGTH_SHORT).show();

                                adapterBinding.imgDownload.setVisibility(View.GONE);
                                adapterBinding.imgPlay.setVisibility(View.GONE);
                                adapterBinding.imgCheck.setVisibility(View.GONE);
                                adapterBinding.imgPause.setVisibility(View.VISIBLE);
                                adapterBinding.progress.setVisibility(View.VISIBLE);
                                adapterBinding.progress.setProgress(downloadingProgress);

                                for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                                    if (sessionManager.getDownloads().get(i).getSource().equals(model.getSource())) {
                                        Downloads downloads = sessionManager.getDownloads().get(i);
                                        downloads.setDownloadId(downloadID);
                                        downloads.setDownloadStatus(1);
                                        downloads.setProgress(downloadingProgress);

                                        sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                                        sessionManager.addToDownloads(downloads);
                                    }
                                }
                                // Only the ID is broadcast here; any local receiver for this
                                // action can look the entry up by that ID.
                                Intent downloadUpdate = new Intent("download_progress");
                                downloadUpdate.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(SeriesDetailActivity.this).sendBroadcast(downloadUpdate);
                            }
                        })
                        .setOnPauseListener(new OnPauseListener() {
                            @Override
                            public void onPause() {
                                // On pause the row shows the resume control, and the stored entry
                                // gets status 2 with the current percentage.
                                adapterBinding.imgPlay.setVisibility(View.VISIBLE);
                                adapterBinding.imgPause.setVisibility(View.GONE);

                                for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                                    if (sessionManager.getDownloads().get(i).getSource().equals(model.getSource())) {
                                        Downloads downloads = sessionManager.getDownloads().get(i);
                                        downloads.setDownloadId(downloadID);
                                        downloads.setDownloadStatus(2);
                                        downloads.setProgress(downloadingProgress);

                                        sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                                        sessionManager.addToDownloads(downloads);
                                    }
                                }
                                Intent downloadUpdate = new Intent("download_progress");
                                downloadUpdate.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(SeriesDetailActivity.this).sendBroadcast(downloadUpdate);
                            }
                        })
                        .setOnCancelListener(new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Cancelling only clears the busy flag; the stored entry and the
                                // row's controls stay as they were.
                                isDownloading = false;
                                Log.i(TAG, "onCancel: ");
                            }
                        })
                        .setOnProgressListener(new OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                // Multiplying before dividing keeps whole percentages in long
                                // arithmetic. Example: 2,500,000 of 10,000,000 bytes gives
                                // 250,000,000 / 10,000,000 = 25.
                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                downloadingProgress = (int) progressPercent;
                                Intent downloadUpdate = new Intent("download_progress");
                                // Only progress broadcasts carry the "progress" extra; the others
                                // send just the download ID.
                                downloadUpdate.putExtra("progress", downloadingProgress);
                                downloadUpdate.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(SeriesDetailActivity.this).sendBroadcast(downloadUpdate);
                                adapterBinding.progress.setProgress(downloadingProgress);
                            }
                        })
                        .start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                // On completion the row shows the check mark and the entry gets
                                // status 4. The busy flag is cleared last, after the broadcast.
                                Log.i(TAG, "onDownloadComplete: ");
                                adapterBinding.progress.setVisibility(View.GONE);
                                adapterBinding.imgPlay.setVisibility(View.GONE);
                                adapterBinding.imgPause.setVisibility(View.GONE);
                                adapterBinding.imgCheck.setVisibility(View.VISIBLE);
                                Toast.makeText(SeriesDetailActivity.this, getString(R.string.download_completed), Toast.LENGTH_SHORT).show();

                                for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                                    if (sessionManager.getDownloads().get(i).getSource().equals(model.getSource())) {
                                        Downloads downloads = sessionManager.getDownloads().get(i);
                                        downloads.setDownloadId(downloadID);
                                        downloads.setDownloadStatus(4);
                                        downloads.setProgress(downloadingProgress);

                                        sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                                        sessionManager.addToDownloads(downloads);
                                    }
                                }
                                Intent downloadUpdate = new Intent("download_progress");
                                downloadUpdate.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(SeriesDetailActivity.this).sendBroadcast(downloadUpdate);
                                isDownloading = false;
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                // On error the first stored entry for this source is removed and
                                // the loop stops; the row's controls are left as they were.
                                isDownloading = false;
                                Log.i(TAG, "onError: " + error.getServerErrorMessage());
                                for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                                    if (sessionManager.getDownloads().get(i).getSource().equals(model.getSource())) {
                                        sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                                        break;
                                    }
                                }

                                Intent downloadUpdate = new Intent("download_progress");
                                downloadUpdate.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(SeriesDetailActivity.this).sendBroadcast(downloadUpdate);
                            }
                        });
            }
        } else {
            // Shown when this instance already has a download running.
            Toast.makeText(SeriesDetailActivity.this, getString(R.string.another_contant_downloading), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Subscribe opens ProActivity and then dismisses the dialog; cancel only dismisses it.
     */
    private void showPremiumPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_premium_, null);
        DialogPremiumBinding dialogBinding = DataBindingUtil.bind(view);
        dialogPremium = new Dialog(this);
        dialogPremium.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogPremium.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogPremium.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogPremium.getWindow().setAttributes(layoutParams);
        dialogPremium.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialogPremium.show();

        dialogBinding.btnSubscribe.setOnClickListener(v -> {
            startActivity(new Intent(this, ProActivity.class));
            dialogPremium.dismiss();
        });

        dialogBinding.btnCancel.setOnClickListener(v -> {
            dialogPremium.dismiss();
        });
    }

    private void increaseView() {
        // Clearing also disposes any other pending call in this composite, such as a detail load,
        // but not a running watchlist request.
        if (!isLoading) disposable.clear();
        disposable.add(RetrofitClient.getService()
                .increaseContentView(SECRET_CODE, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(() -> {
                })
                .doOnError(e -> {
                })
                .subscribe((response, throwable) -> {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            Log.i(TAG, "increaseDownloads: " + response.getMessage());
                        }
                    }
                }));
    }

    private void increaseDownloads() {
        // Clearing also disposes any other pending call in this composite, such as a view count
        // started just before, but not a running watchlist request.
        if (!isLoading) disposable.clear();
        disposable.add(RetrofitClient.getService()
                .increaseContentDownload(SECRET_CODE, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(() -> {
                })
                .doOnError(e -> {
                })
                .subscribe((response, throwable) -> {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            Log.i(TAG, "increaseDownloads: " + response.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling; the back button in setListeners calls this.
        super.onBackPressed();
    }

    private void removeFromWatchlistList() {
        if (!isLoading) {
            // clear() here also disposes any pending detail load or count call before the remove
            // request is added.
            disposable.clear();
            disposable.add(RetrofitClient.getService()
                    .removeFromWatchList(SECRET_CODE, sessionManager.getUser().getUserId(), contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // While the request runs, both watchlist icons are hidden and the spinner
                        // is shown.
                        binding.imgAddToWatchList.setVisibility(View.GONE);
                        binding.lottiWatchlist.setVisibility(View.GONE);
                        binding.progressWatchlist.setVisibility(View.VISIBLE);
                        isLoading = true;
                    })
                    .doOnTerminate(() -> {
                        binding.progressWatchlist.setVisibility(View.GONE);
                        isLoading = false;
                    })
                    .doOnError(e -> {
                        // On error both hooks run, and then the subscriber below gets a null
                        // response, which restores the animated icon again and shows the toast.
                        binding.lottiWatchlist.setVisibility(View.VISIBLE);
                        binding.progressWatchlist.setVisibility(View.GONE);
                        isLoading = false;
                    })
                    .subscribe((response, throwable) -> {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                // Only a 200 status flips the flag and shows the static icon; any
                                // other reply leaves the entry shown as added.
                                isAddedToWatchlist = false;
                                binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                            } else {
                                binding.lottiWatchlist.setVisibility(View.VISIBLE);
                                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            binding.lottiWatchlist.setVisibility(View.VISIBLE);
                            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }));
        }
    }

    private void addWatchList() {
        // No isLoading check here; the button handler only calls this method while no watchlist
        // request is running.
        disposable.clear();
        disposable.add(RetrofitClient.getService()
                .addWatchList(SECRET_CODE, sessionManager.getUser().getUserId(), contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    binding.lottiWatchlist.setVisibility(View.GONE);
                    binding.imgAddToWatchList.setVisibility(View.GONE);
                    binding.progressWatchlist.setVisibility(View.VISIBLE);
                    isLoading = true;
                })
                .doOnTerminate(() -> {
                    binding.progressWatchlist.setVisibility(View.GONE);
                    isLoading = false;
                })
                .doOnError(e -> {
                    binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                    binding.progressWatchlist.setVisibility(View.GONE);
                    isLoading = false;
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                })
                .subscribe((response, throwable) -> {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            // On success the animated icon plays at double speed.
                            isAddedToWatchlist = true;
                            binding.lottiWatchlist.setVisibility(View.VISIBLE);
                            binding.lottiWatchlist.playAnimation();
                            binding.lottiWatchlist.setSpeed(2);
                        } else {
                            binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void setContentDetail(ContentDetail.Data data) {
        // The map is rebuilt on each load, so episode_count is missing until an episode is tapped.
        dMap = new HashMap<>();
        if (!isFinishing()) {
            // Glide is skipped while the activity is finishing. The vertical poster path is joined
            // to the uploads URL, while dMap's image keeps the raw horizontal poster path.
            Glide.with(this)
                    .load(RetrofitClient.getUploadsUrl() + data.getVerticlePoster())
                    .into(binding.img);
        }

        if (data.getSeason().isEmpty() || data.getSeason() == null) {
            binding.seasonLayout.setVisibility(View.GONE);
            binding.seasonNotAvailable.setVisibility(View.VISIBLE);
        } else {
            binding.seasonNotAvailable.setVisibility(View.GONE);
            binding.seasonLayout.setVisibility(View.VISIBLE);
        }

        dMap.put("name", data.getContentTitle());
        dMap.put("Branch_contentType", data.getContentType());
        // The genre list's toString loses its brackets: a list of Drama and Crime becomes "Drama,
        // Crime".
        dMap.put("genre", data.getGenreName().toString().replace("[", "").replace("]", ""));
        dMap.put("image", data.getHorizontalPoster());
        dMap.put("season_count", seasonCount);

        binding.tvMovieName.setText(data.getContentTitle());
        binding.tvTitle.setText(data.getContentTitle());
        binding.tvDescription.setText(data.getDescription());
        binding.tvDuration.setText(data.getDuration());
        binding.tvYear.setText(String.valueOf(data.getReleaseYear()));
        binding.tvRatings.setText(String.valueOf(data.getRatings()));
        int value = data.getTotalView();
        String view = null;
        // Integer division picks the unit, and Math.abs lets negative counts take the same
        // branches. Example: 2,450,000 gives "2m", 15,300 gives "15k", 999 gives "999" and -5000
        // gives "-5k".
        if (Math.abs(value / 1000000) >= 1) {
            view = value / 1000000 + "m";
        } else if (Math.abs(value / 1000) >= 1) {
            view = value / 1000 + "k";
        } else {
            view = value + "";
        }

        binding.tvView.setText(view);
        // Exactly one season uses the singular title; zero or many use the plural. The count text
        // below uses its plural suffix only above one, so zero seasons reads "0" plus the singular
        // suffix.
        if (data.getSeason().size() == 1) {
            binding.seasonTitle.setText(getString(R.string.season));
        } else {
            binding.seasonTitle.setText(getString(R.string.seasons));
        }
        if (data.getSeason().size() > 1) {
            binding.tvSeason.setText(data.getSeason().size() + getString(R.string.space_seasons));
        } else {
            binding.tvSeason.setText(data.getSeason().size() + getString(R.string.space_season));
        }
        try {
            // With no seasons the lookup throws, the exception is printed and trailerUrl keeps its
            // earlier value.
            trailerUrl = data.getSeason().get(0).getTrailerUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The season adapter is filled only when seasons exist, so an empty reply leaves its
            // earlier items.
            if (!data.getSeason().isEmpty()) {
                seasonCountAdapter.updateItems(data.getSeason());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        genreAdapter.updateItems(data.getGenreName());
        try {
            // The first season's episodes are shown on load, which matches the default seasonCount
            // of 1.
            episodeAdapter.updateItems(data.getSeason().get(0).getEpisodes());
            if (data.getSeason().get(0).getEpisodes().isEmpty() || data.getSeason().get(0).getEpisodes() == null) {
                binding.episodeNotAvalilabe.setVisibility(View.VISIBLE);
            } else {
                binding.episodeNotAvalilabe.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A flag of 1 shows the animated icon, played at speed 1000 so it reaches its last frame
        // almost at once; any other value shows the static icon.
        if (data.getIsAddedToWatchlist() == 1) {
            isAddedToWatchlist = true;
            binding.lottiWatchlist.setVisibility(View.VISIBLE);
            binding.lottiWatchlist.playAnimation();
            binding.lottiWatchlist.setSpeed(1000);
        } else {
            binding.imgAddToWatchList.setVisibility(View.VISIBLE);
        }
    }

    private void initialization() {
        // Creates every object that onCreate and the request methods use, so it must run before
        // the adapters are attached or any request is made.
        myRewardAds = new MyRewardAds(this);
        disposable = new CompositeDisposable();
        sessionManager = new SessionManager(this);
        seasonCountAdapter = new ContentDetailSeasonCountAdapter();
        genreAdapter = new ContentDetailGenreAdapter();
        episodeAdapter = new ContentDetailEpisodeAdapter();
    }

    // Drops the top system inset so the content draws behind a transparent status bar.
    protected void setStatusBarTransparentFlag() {
        final View decorView = getWindow().getDecorView();
        decorView
                .setOnApplyWindowInsetsListener((view, windowInsets) -> {

                    // Default inset handling runs first, then its result is returned with a top
                    // inset of 0, so no view pads itself below the status bar.
                    WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                    return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0, defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());

                });
        // Requests a new inset pass at once so the listener applies to the current layout.
        ViewCompat.requestApplyInsets(decorView);

        // The status bar itself is made transparent so the poster shows through it.
        getWindow().setStatusBarColor(ContextCompat.getColor(this,
                android.R.color.transparent));

    }

}
