/*
 * Shows the detail screen for one content item whose id arrives as the "Branch_contentID" intent
 * extra. It fetches the detail with Retrofit and RxJava, fills the views from it, and only then
 * wires the buttons through setListeners. Playing or downloading goes through a source bottom
 * sheet, where each source's access type leads to direct use, a premium dialog, or a rewarded ad
 * that must be earned first. Downloads run through PRDownloader one at a time, and their records
 * are written through SessionManager and announced with local broadcasts. All network calls share
 * one CompositeDisposable, and the isLoading flag stops the counter calls from clearing it while a
 * watchlist request runs.
 */
package com.cynorix.app.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.cynorix.app.adapters.ContentDetailCastAdapter;
import com.cynorix.app.adapters.ContentDetailGenreAdapter;
import com.cynorix.app.adapters.HomeCatObjectAdapter;
import com.cynorix.app.bottomSheets.BottomSheetContentSource;
import com.cynorix.app.databinding.ActivityMovieDetailBinding;
import com.cynorix.app.databinding.DialogPremiumBinding;
import com.cynorix.app.databinding.DilogWatchVideoAdBinding;
import com.cynorix.app.databinding.ItemContentSourceBinding;
import com.cynorix.app.model.ContentDetail;
import com.cynorix.app.model.Downloads;
import com.cynorix.app.model.HomePage;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;
import com.cynorix.app.utils.adds.MyRewardAds;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * State is filled in stages: helpers and adapters in initialization, dMap, the more-like-this list
 * and subtitles after the detail response, and the download fields only while startDownload owns a
 * transfer.
 */
public class MovieDetailActivity extends AppCompatActivity {

    /**
     * These action codes travel through showADDPopup into loadRewardedAdd. Once a rewarded ad
     * closes with a reward, the reward handler uses them to choose between opening the player
     * (VIEW) and starting a download (DOWNLOAD).
     */
    public static final int VIEW = 1;
    public static final int DOWNLOAD = 2;
    ActivityMovieDetailBinding binding;
    CompositeDisposable disposable;
    ContentDetailGenreAdapter genreAdapter;
    HomeCatObjectAdapter moreLikeThisAdapter;
    ContentDetailCastAdapter castAdapter;
    SessionManager sessionManager;
    /**
     * Set true when a watchlist add or remove request subscribes and false when it terminates. It
     * blocks a second watchlist toggle, and it keeps the counter calls from clearing the composite
     * while that request runs.
     */
    boolean isLoading = false;
    /**
     * Seeded from the detail response and flipped only when the add or remove call returns status
     * 200. The toggle button therefore sends the opposite of the last state the server confirmed.
     */
    boolean isAddedToWatchlist = false;
    /**
     * Built in setContentDetail with the keys name, Branch_contentType, genre and image, and null
     * until that runs. The source bottom sheet receives it on each Play click, and startDownload
     * casts its values into the download record.
     */
    HashMap<String, Object> dMap;
    /**
     * Read once from the intent. Every server call and the Branch share metadata use it, and
     * setContentDetail leaves it out of the more-like-this list.
     */
    String contentId;
    Dialog dialogPremium;
    Dialog dialogWatchAd;
    MyRewardAds myRewardAds;
    /**
     * Gets similar items appended from each detail response, skipping the current content id. It
     * is never cleared in this code.
     */
    List<HomePage.DataItem.ContentItem> moreList = new ArrayList<>();
    /**
     * Starts empty and is replaced only when the response carries at least one subtitle. Every
     * play path serializes it to JSON for the player.
     */
    List<ContentDetail.Data.SubtitlesItem> subTitlesList = new ArrayList<>();
    /**
     * Set by the ad's onEarned callback and read and reset in onAdClosed. The chosen action
     * therefore runs only when a reward came before the close.
     */
    boolean rewardEarned = false;
    /**
     * The following four fields describe the single transfer this activity may own: isDownloading
     * guards startDownload, downloadingProgress is the last percent from onProgress,
     * downloadingObject is the record built for the transfer, and downloadID is PRDownloader's id
     * for it, used by pause, resume and onDestroy.
     */
    boolean isDownloading = false;
    int downloadingProgress;
    Downloads downloadingObject;
    int downloadID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);
        setStatusBarTransparentFlag();
        // Must run before the adapters are attached and before getContentDetail, which adds to the
        // CompositeDisposable created there.
        initialization();
        binding.rvCast.setAdapter(castAdapter);
        binding.rvGenere.setAdapter(genreAdapter);
        binding.rvMoreLikeThis.setAdapter(moreLikeThisAdapter);
        // Without this extra nothing is requested. Because setListeners runs only after a detail
        // response, no button gets a handler in that case.
        contentId = getIntent().getStringExtra("Branch_contentID");
        if (contentId != null) getContentDetail();

        // Lays the genre items out in wrapping rows, centred horizontally and aligned on their
        // centres, instead of one scrolling line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        binding.rvGenere.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * Checks only whether the view has scrolled off above the visible area. It compares the scroll
     * view's visible top with the view's bottom, taken from getY relative to the view's parent.
     * For example, a visible top of 500 and a view at y 200 with height 100 gives a bottom of 300,
     * which is below 500, so the result is false. A view below the visible area still counts as
     * visible.
     */
    private boolean isViewVisible(View view) {
        Rect scrollBounds = new Rect();
        binding.scrollView.getDrawingRect(scrollBounds);
        float top = view.getY();
        float bottom = top + view.getHeight();
        if (scrollBounds.top > bottom) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs only from getContentDetail after a 200 response with non-null data. Every handler
     * captures this data object, and the Play handler reads dMap at click time, after
     * setContentDetail has filled it.
     */
    private void setListeners(ContentDetail.Data data) {


        binding.btnShare.setOnClickListener(view -> {
            if (data != null) {
                // The share counter is sent on the click, before any link exists. The progress
                // indicator stays up until Branch's link callback fires.
                binding.progress.setVisibility(View.VISIBLE);
                increaseShare();
                String name = data.getContentTitle();
                ContentMetadata contentMetadata = new ContentMetadata();
                // Both setContentMetadata calls pass the same ContentMetadata instance, so it ends
                // up holding the content id and type. The id sits under the same Branch_contentID
                // key that onCreate reads from its intent.
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setCanonicalIdentifier("content/12345")
                        .setTitle(name)
                        .setContentImageUrl(RetrofitClient.getUploadsUrl() + data.getHorizontalPoster())
                        .setContentDescription(getString(R.string.share_movie_title) + getResources().getString(R.string.app_name))
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(contentMetadata.addCustomMetadata("Branch_contentID", String.valueOf(contentId)))
                        .setContentMetadata(contentMetadata.addCustomMetadata("Branch_contentType", String.valueOf(data.getContentType())));

                // The current time in milliseconds is added as a control parameter, so the link
                // properties differ from one click to the next.
                LinkProperties lp = new LinkProperties().setFeature("sharing")
                        .setCampaign("Content launch")
                        .setStage("User")
                        .addControlParameter("custom", "data")
                        .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));
                // The completion callback shares the returned url plus a fixed promotional line as
                // plain text through a chooser, and hides the progress indicator first.
                buo.generateShortUrl(this, lp, (url, error) -> {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    String shareBody = url + "\n" + "for watching Amazing movies Like this, install app now...";
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share With");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    binding.progress.setVisibility(View.GONE);
                    startActivity(Intent.createChooser(shareIntent, "Share With"));
                });
            }
        });

        binding.btnTrailer.setOnClickListener(view -> {
            // Opens the player with only the trailer URL. REORDER_TO_FRONT brings an existing
            // PlayerActivity in the task forward instead of stacking a new one.
            Intent intent = new Intent(this, PlayerActivity.class);
            intent.putExtra("trailerUrl", data.getTrailerUrl());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is captured on the first callback and kept for the life
                // of this listener.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset != -1) {
                    // verticalOffset is 0 when the bar is fully expanded and minus the range when
                    // it is collapsed, so alpha is the remaining pixels divided by 100. With a
                    // range of 300 and an offset of -250, alpha is 0.5, and it reaches 0 at full
                    // collapse. Only a sum of exactly -1 is skipped.
                    binding.loutImage.setAlpha((scrollRange + verticalOffset) / 100f);
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Shows the small toolbar title once the large movie name has scrolled above the
            // visible area, and hides it when the name returns. Selecting the title is what lets a
            // marquee TextView scroll.
            if (!isViewVisible(binding.tvMovieName)) {
                binding.tvTitle.setSelected(true);
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }
        });
        binding.btnPlay.setOnClickListener(view -> {
            // Disabling the button until the sheet's onDismiss stops a second tap from opening
            // another sheet on top of the first.
            binding.btnPlay.setClickable(false);
            BottomSheetContentSource contentSource = new BottomSheetContentSource(new BottomSheetContentSource.OnSourceClick() {
                @Override
                public void onDismiss() {
                    binding.btnPlay.setClickable(true);
                    Log.i("TAG", "onDismiss: dissmissed");
                }

                @Override
                public void onPendingDownLoad() {
                    // Sends the user to the downloads screen.
                    startActivity(new Intent(MovieDetailActivity.this, DownloadsActivity.class));
                }

                @Override
                public void onClick(ContentDetail.Data.SourceItem model, ItemContentSourceBinding adapterBinding) {
                    // The access type picks the path: 1 counts a view and opens the player with
                    // the source and subtitles as JSON, 2 shows the premium dialog, and 3 asks the
                    // user to watch a rewarded ad first. Any other value does nothing.
                    if (model.getAccessType() == 1) {
                        // free need to play
                        increaseView();
                        Intent intent = new Intent(MovieDetailActivity.this, PlayerActivity.class);
                        intent.putExtra("contentSource", new Gson().toJson(model));
                        intent.putExtra("sub_titles", new Gson().toJson(subTitlesList));
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    } else if (model.getAccessType() == 2) {
                        //need to show premium
                        showPremiumPopup();
                    } else if (model.getAccessType() == 3) {
                        //need to show ads
                        showADDPopup(model, VIEW, adapterBinding);
                    }
                }

                @Override
                public void onDownloadClick(ContentDetail.Data.SourceItem model, ItemContentSourceBinding adapterBinding) {
                    // Uses the same split as onClick, and the separate ifs behave the same because
                    // the values exclude each other. The download counter is sent before
                    // startDownload, which may still refuse while another download runs.
                    if (model.getAccessType() == 1) {
                        // free need to download
                        increaseDownloads();
                        startDownload(model, adapterBinding);
                    }
                    if (model.getAccessType() == 2) {
                        showPremiumPopup();
                    }
                    if (model.getAccessType() == 3) {
                        showADDPopup(model, DOWNLOAD, adapterBinding);
                    }
                }
            }, data.getSource(), dMap);
            contentSource.show(getSupportFragmentManager(), contentSource.getClass().getSimpleName());
        });
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnAddRemoveWatchList.setOnClickListener(view -> {
            if (!isLoading) {
                if (isAddedToWatchlist) removeFromWatchlistList();
                else addWatchList();
            }
        });

    }

    /**
     * The local binding here belongs to the dialog and shadows the activity's binding field. The
     * window is sized to wrap its content and given a transparent background before the dialog is
     * shown. dialogWatchAd is replaced on every call.
     */
    private void showADDPopup(ContentDetail.Data.SourceItem contentSource, int type, ItemContentSourceBinding adapterBinding) {
        View view = LayoutInflater.from(this).inflate(R.layout.dilog_watch_video_ad, null);
        DilogWatchVideoAdBinding binding = DataBindingUtil.bind(view);
        dialogWatchAd = new Dialog(this);
        dialogWatchAd.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogWatchAd.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWatchAd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWatchAd.getWindow().setAttributes(layoutParams);
        dialogWatchAd.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialogWatchAd.show();

        binding.btnWatchAd.setOnClickListener(view1 -> {
            // Passes the action type and the row's binding on, so the reward handler can later
            // finish the download or playback the user chose.
            loadRewardedAdd(contentSource, type, adapterBinding);
            dialogWatchAd.dismiss();
        });
        binding.btnCancel.setOnClickListener(view1 -> dialogWatchAd.dismiss());
    }

    /**
     * Uses the same dialog setup as showADDPopup. Subscribing opens ProActivity and closes the
     * dialog, and Cancel only closes it.
     */
    private void showPremiumPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_premium_, null);
        DialogPremiumBinding binding = DataBindingUtil.bind(view);
        dialogPremium = new Dialog(this);
        dialogPremium.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogPremium.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogPremium.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogPremium.getWindow().setAttributes(layoutParams);
        dialogPremium.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialogPremium.show();
        binding.btnSubscribe.setOnClickListener(view1 -> {
            startActivity(new Intent(this, ProActivity.class));
            dialogPremium.dismiss();
        });
        binding.btnCancel.setOnClickListener(view1 -> dialogPremium.dismiss());
    }

    /**
     * The listener is registered right after showAd. The chosen action runs only in onAdClosed,
     * and only if onEarned fired earlier, so closing the ad without a reward starts nothing.
     */
    private void loadRewardedAdd(ContentDetail.Data.SourceItem model, int type, ItemContentSourceBinding adapterBinding) {
        myRewardAds.showAd();
        myRewardAds.setRewardAdListnear(new MyRewardAds.RewardAdListnear() {
            @Override
            public void onAdClosed() {
                Log.i("TAG", "add:closed ");
                if (rewardEarned) {
                    // VIEW repeats the free play path: it counts a view, then opens the player
                    // with the source and the subtitle list as JSON.
                    if (type == VIEW) {
                        increaseView();
                        Intent intent = new Intent(MovieDetailActivity.this, PlayerActivity.class);
                        intent.putExtra("contentSource", new Gson().toJson(model));
                        Log.i("TAG", "onClick: " + subTitlesList.size());
                        intent.putExtra("sub_titles", new Gson().toJson(subTitlesList));
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                    if (type == DOWNLOAD) {
                        increaseDownloads();
                        startDownload(model, adapterBinding);
                    }
                    // Resetting the flag keeps a later close of another ad from reusing this
                    // reward.
                    rewardEarned = false;
                }
                // Every close, rewarded or not, replaces myRewardAds with a new instance, which
                // the next loadRewardedAdd call will use.
                myRewardAds = new MyRewardAds(MovieDetailActivity.this);
            }

            @Override
            public void onEarned() {
                rewardEarned = true;
                Log.i("TAG", "add:earned ");
            }
        });
    }

    private void increaseShare() {
        // Clearing the composite disposes every request still pending in this activity, such as a
        // detail call, not only an earlier share counter call, but never a running watchlist
        // request. The same applies to the other counter methods.
        if (!isLoading) disposable.clear();
        disposable.add(
                RetrofitClient.getService().increaseContentShare("YOUR_API_KEY", contentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                        })
                        .doOnTerminate(() -> {
                        })
                        .doOnError(e -> {
                        })
                        .subscribe((response, e) -> {
                            if (response != null)
                                if (response.getStatus() == 200) {
                                    Log.i("TAG", "increaseDownloads: " + response.getMessage());
                                }
                        })
        );
    }

    /**
     * Called on both play paths: the free source click and the rewarded VIEW branch.
     */
    private void increaseView() {
        if (!isLoading) disposable.clear();
        disposable.add(
                RetrofitClient.getService().increaseContentView("YOUR_API_KEY", contentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                        })
                        .doOnTerminate(() -> {
                        })
                        .doOnError(e -> {
                        })
                        .subscribe((response, e) -> {
                            if (response != null)
                                if (response.getStatus() == 200) {
                                    Log.i("TAG", "increaseDownloads: " + response.getMessage());
                                }
                        })
        );
    }

    /**
     * Called before startDownload on both the free path and the rewarded DOWNLOAD path. It is
     * therefore counted even when startDownload refuses or finds the file already present.
     */
    private void increaseDownloads() {
        if (!isLoading) disposable.clear();
        disposable.add(
                RetrofitClient.getService().increaseContentDownload("YOUR_API_KEY", contentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                        })
                        .doOnTerminate(() -> {
                        })
                        .doOnError(e -> {
                        })
                        .subscribe((response, e) -> {
                            if (response != null)
                                if (response.getStatus() == 200) {
                                    Log.i("TAG", "increaseDownloads: " + response.getMessage());
                                }
                        })
        );
    }

    /**
     * Checks isLoading itself, in addition to the click handler's check. On subscribe, both icons
     * hide and the spinner shows. On a 200 the flag goes false and the plain add icon returns; any
     * other result brings back the animated added icon, because the item is still in the list.
     */
    private void removeFromWatchlistList() {
        if (!isLoading) {
            // Clearing here disposes any pending counter or detail request before the watchlist
            // call is added.
            disposable.clear();
            disposable.add(
                    RetrofitClient.getService().removeFromWatchList("YOUR_API_KEY", sessionManager.getUser().getUserId(), contentId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .unsubscribeOn(Schedulers.io())
                            .doOnSubscribe(disposable -> {
                                binding.imgAddToWatchList.setVisibility(View.GONE);
                                binding.lottiWatchlist.setVisibility(View.GONE);
                                binding.progressWatchlist.setVisibility(View.VISIBLE);
                                isLoading = true;
                            })
                            .doOnTerminate(() -> {
                                // doOnTerminate runs after both success and error, so the spinner
                                // always hides and isLoading is always released.
                                binding.progressWatchlist.setVisibility(View.GONE);
                                isLoading = false;
                            })
                            .doOnError(e -> {
                                binding.lottiWatchlist.setVisibility(View.VISIBLE);
                                binding.progressWatchlist.setVisibility(View.GONE);
                                isLoading = false;
                            })
                            .subscribe((response, e) -> {
                                // On a network error doOnError runs first, then this consumer is
                                // called with a null response, so the else branch here runs as
                                // well.
                                if (response != null) {
                                    if (response.getStatus() == 200) {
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
                            })
            );
        }
    }


    /**
     * Mirrors removeFromWatchlistList. On a 200 the flag becomes true and the Lottie check plays
     * at double speed; any other result restores the plain add icon and shows an error toast.
     */
    private void addWatchList() {

        if (!isLoading) {
            disposable.clear();
            disposable.add(
                    RetrofitClient.getService().addWatchList("YOUR_API_KEY", sessionManager.getUser().getUserId(), contentId)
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
                            .subscribe((response, e) -> {
                                if (response != null) {
                                    if (response.getStatus() == 200) {
                                        isAddedToWatchlist = true;
                                        binding.lottiWatchlist.setVisibility(View.VISIBLE);
                                        binding.lottiWatchlist.playAnimation();
                                        // Speed 2 plays the animation at a visible pace, unlike
                                        // the near-instant jump used when the screen first loads.
                                        binding.lottiWatchlist.setSpeed(2f);
                                    } else {
                                        binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    binding.imgAddToWatchList.setVisibility(View.VISIBLE);
                                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                }
                            })
            );
        }
    }

    /**
     * Returns the app-specific external files directory when external storage is mounted, and the
     * internal files directory otherwise. This is the folder every download record points to.
     */
    public String getPath() {
        String path;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = getExternalFilesDir(null).getPath();
        } else {
            path = getFilesDir().getPath();
        }
        return path;
    }


    /**
     * Builds a Downloads record from dMap and the chosen source and saves it through
     * SessionManager. If the target file already exists, it marks the record done at once;
     * otherwise it starts a PRDownloader transfer whose callbacks rewrite the record and update
     * the sheet row through adapterBinding.
     */
    private void startDownload(ContentDetail.Data.SourceItem model, ItemContentSourceBinding adapterBinding) {
        // Only one download runs at a time from this activity. The flag is cleared again only in
        // onDownloadComplete, onError or onCancel, so a paused download still blocks a new one.
        if (!isDownloading) {
            isDownloading = true;
            downloadingObject = new Downloads();
            model.setDownloadStatus(0);
            // The row's play and pause icons read downloadID when clicked, so they act on the id
            // assigned once the transfer below starts.
            adapterBinding.imgPlay.setOnClickListener(view -> {
                PRDownloader.resume(downloadID);
            });
            adapterBinding.imgPause.setOnClickListener(view -> {
                PRDownloader.pause(downloadID);
            });
            String url;
            // For source type 7 the stored source is a path joined to the uploads base URL; any
            // other type uses the source as the full URL.
            if (model.getSourceType() == 7) url = RetrofitClient.getUploadsUrl() + model.getSource();
            else url = model.getSource();
            // The file name is guessed from the URL and its extension. Downloading the same URL
            // again therefore maps to the same file, which the existence check below relies on.
            String fileName = URLUtil.guessFileName(url, null, MimeTypeMap.getFileExtensionFromUrl(url));
            String dirPath = getPath();
            // PRDownloader is initialized again on every download, with its download database
            // enabled and read and connect timeouts of 30000 ms each.
            PRDownloader.initialize(this, PRDownloaderConfig.newBuilder()
                    .setDatabaseEnabled(true)
                    .setReadTimeout(30000)
                    .setConnectTimeout(30000)
                    .build());

            // The casts assume dMap holds String values for name, genre and image and an Integer
            // content type. For type 2 it also reads season_count and episode_count.
            downloadingObject.setTitle((String) dMap.get("name"));
            downloadingObject.setGenre((String) dMap.get("genre"));
            downloadingObject.setType((Integer) dMap.get("Branch_contentType"));
            if ((Integer) dMap.get("Branch_contentType") == 2) {
                downloadingObject.setSeasonCount((Integer) dMap.get("season_count"));
                downloadingObject.setEpisodeCount((Integer) dMap.get("episode_count"));
            }
            downloadingObject.setImage((String) dMap.get("image"));
            downloadingObject.setQuality(model.getSourceQuality());
            downloadingObject.setPath(dirPath);
            downloadingObject.setFileName(fileName);
            downloadingObject.setSource(model.getSource());
            downloadingObject.setUrl(url);
            downloadingObject.setDownloadStatus(0);
            // Earlier records with the same source are removed before the new record is saved.
            for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                if (sessionManager.getDownloads().get(i).getSource().equals(downloadingObject.getSource())) {
                    sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                }
            }
            // If the file is already on disk, no transfer starts. The record is saved with status
            // 4, the same value onDownloadComplete writes, and the row shows the check icon.
            if (new File(dirPath + "/" + fileName).exists()) {
                downloadingObject.setDownloadStatus(4);
                sessionManager.addToDownloads(downloadingObject);
                Toast.makeText(this, getString(R.string.download_completed), Toast.LENGTH_SHORT).show();
                adapterBinding.progress.setVisibility(View.GONE);
                adapterBinding.imgPlay.setVisibility(View.GONE);
                adapterBinding.imgPause.setVisibility(View.GONE);
                adapterBinding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                sessionManager.addToDownloads(downloadingObject);
                // The record is saved with status 0 before the transfer starts. downloadID is the
                // value returned by start, after all the listeners are attached.
                downloadID = PRDownloader.download(url, dirPath, fileName)
                        .build()
                        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                            @Override
                            public void onStartOrResume() {
                                // Start and resume both reuse downloadingProgress, so a resumed
                                // bar shows the last percent reached. The matching record gets
                                // status 1 with the id and progress, and it is replaced by
                                // removing the old entry and adding the updated one.
                                Log.i("TAG", "onStartOrResume: progress " + downloadingProgress);
                                Toast.makeText(MovieDetailActivity.this, getString(R.string.download_started), Toast.LENGTH_SHORT).show();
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
                                // Each state change posts a local download_progress broadcast
                                // carrying the id, for any receiver registered for that action.
                                Intent intent = new Intent("download_progress");
                                intent.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(MovieDetailActivity.this).sendBroadcast(intent);
                            }
                        })
                        .setOnPauseListener(new OnPauseListener() {
                            @Override
                            public void onPause() {
                                // A pause swaps the row to the resume icon and writes status 2
                                // with the current progress into the matching record.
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
                                Intent intent = new Intent("download_progress");
                                intent.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(MovieDetailActivity.this).sendBroadcast(intent);
                            }
                        }).setOnCancelListener(new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // A cancel only releases the single-download guard; the stored
                                // record is not changed here.
                                isDownloading = false;
                                Log.i("TAG", "onCancel: ");
                            }
                        })
                        .setOnProgressListener(new OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                // Computes the percent in long arithmetic, multiplying by 100
                                // before dividing so whole-number precision is kept. For example,
                                // 25,000,000 of 100,000,000 bytes gives 25. The broadcast carries
                                // this percent along with the id.
                                downloadingProgress = (int) (progress.currentBytes * 100 / progress.totalBytes);
                                Intent intent = new Intent("download_progress");
                                intent.putExtra("progress", downloadingProgress);
                                intent.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(MovieDetailActivity.this).sendBroadcast(intent);
                                adapterBinding.progress.setProgress(downloadingProgress);
                            }
                        })
                        .start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                // Completion hides the progress controls, shows the check icon,
                                // writes status 4 with the final progress, and releases the guard
                                // last.
                                Log.i("TAG", "onDownloadComplete: ");
                                adapterBinding.progress.setVisibility(View.GONE);
                                adapterBinding.imgPlay.setVisibility(View.GONE);
                                adapterBinding.imgPause.setVisibility(View.GONE);
                                adapterBinding.imgCheck.setVisibility(View.VISIBLE);
                                Toast.makeText(MovieDetailActivity.this, getString(R.string.download_completed), Toast.LENGTH_SHORT).show();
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
                                Intent intent = new Intent("download_progress");
                                intent.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(MovieDetailActivity.this).sendBroadcast(intent);
                                isDownloading = false;
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                // An error releases the guard and removes only the first record
                                // for this source, because the loop stops at the break.
                                isDownloading = false;
                                Log.i("TAG", "onError: " + error.getServerErrorMessage());
                                for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                                    if (sessionManager.getDownloads().get(i).getSource().equals(model.getSource())) {
                                        sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                                        break;
                                    }
                                }
                                Intent intent = new Intent("download_progress");
                                intent.putExtra("download_id", downloadID);
                                LocalBroadcastManager.getInstance(MovieDetailActivity.this).sendBroadcast(intent);
                            }
                        });

            }
        } else {
            Toast.makeText(this, getString(R.string.another_contant_downloading), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("TAG", "onDestroy: " + "MovieDetailActivity");
        // Disposing here stops pending request callbacks from running after the activity is gone.
        disposable.clear();
        // Pausing happens only while this activity still owns a running download. The loop then
        // marks that download's record as paused (status 2) with the current progress.
        if (isDownloading) {
            PRDownloader.pause(downloadID);
            for (int i = 0; i < sessionManager.getDownloads().size(); i++) {
                // Records are matched by downloadID here, while the download callbacks match by
                // source.
                if (sessionManager.getDownloads().get(i).getDownloadId() == downloadID) {
                    Downloads d = sessionManager.getDownloads().get(i);
                    d.setDownloadStatus(2);
                    d.setProgress(downloadingProgress);
                    sessionManager.removeObjectFromDownloads(sessionManager.getDownloads().get(i));
                    sessionManager.addToDownloads(d);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only a 200 with non-null data fills the screen and installs the listeners. Any other status,
     * null data or a network error just hides the progress overlay.
     */
    private void getContentDetail() {
        disposable.add(
                RetrofitClient.getService().getContentDetail("YOUR_API_KEY", sessionManager.getUser().getUserId(), contentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> binding.loutProgress.setVisibility(View.VISIBLE))
                        .doOnTerminate(() -> binding.loutProgress.setVisibility(View.GONE))
                        .doOnError(throwable -> binding.loutProgress.setVisibility(View.GONE))
                        .subscribe((response, throwable) -> {
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getData() != null) {
                                        setContentDetail(response.getData());
                                        setListeners(response.getData());
                                    }
                                } else {
                                    //failed to get data
                                }
                            }
                        }));

    }


    @SuppressLint("SetTextI18n")
    private void setContentDetail(ContentDetail.Data data) {
        // dMap is rebuilt on every response, so the sheet and download records use the latest
        // title, type, genre and image.
        dMap = new HashMap<>();
        if (!isFinishing()) {
            // Skips starting an image load when the activity is already finishing.
            Glide.with(this).load(RetrofitClient.getUploadsUrl() + data.getVerticlePoster())
                    .into(binding.img);
        }
        dMap.put("name", data.getContentTitle());
        dMap.put("Branch_contentType", data.getContentType());
        // The genre list's string form loses its brackets. For example, [Action, Drama] is stored
        // as "Action, Drama".
        dMap.put("genre", data.getGenreName().toString().replace("[", "").replace("]", ""));
        dMap.put("image", data.getHorizontalPoster());
        binding.tvMovieName.setText(data.getContentTitle());
        binding.tvTitle.setText(data.getContentTitle());
        binding.tvDescription.setText(data.getDescription());
        binding.tvDuration.setText(data.getDuration());
        binding.tvYear.setText(String.valueOf(data.getReleaseYear()));
        binding.tvRatings.setText(String.valueOf(data.getRatings()));
        // Integer division truncates the count. For example, 1,540,000 shows as "1m", 25,300 as
        // "25k", and 999 as "999". Math.abs lets negative values take the same branches.
        int views = data.getTotalView();
        String viewCount = "";
        int million = views / 1_000_000;
        int k = views / 1_000;
        if (Math.abs(million) >= 1) {
            viewCount += million + "m";
        } else if (Math.abs(k) >= 1) {
            viewCount += k + "k";
        } else viewCount += views;
        binding.tvView.setText(viewCount);
        genreAdapter.updateItems(data.getGenreName());
        if (data.getCast().isEmpty()) binding.titleCast.setVisibility(View.GONE);
        else {
            binding.titleCast.setVisibility(View.VISIBLE);
            castAdapter.updateItems(data.getCast());
        }
        if (data.getIsAddedToWatchlist() == 1) {
            isAddedToWatchlist = true;
            binding.lottiWatchlist.setVisibility(View.VISIBLE);
            // A speed of 1000 makes the check animation reach its end state almost at once, so an
            // item already in the watchlist shows as added without visible animation.
            binding.lottiWatchlist.playAnimation();
            binding.lottiWatchlist.setSpeed(1000.0f);
        } else {
            binding.imgAddToWatchList.setVisibility(View.VISIBLE);
        }
        // The current content is skipped so it isn't suggested to itself. If no other item
        // remains, the section title is hidden.
        for (int i = 0; i < data.getMoreLikeThis().size(); i++) {
            if (!contentId.equals(data.getMoreLikeThis().get(i).getContentId()))
                moreList.add(data.getMoreLikeThis().get(i));
        }
        if (moreList.isEmpty()) binding.titleMoreLikeThis.setVisibility(View.GONE);
        else {
            binding.titleMoreLikeThis.setVisibility(View.VISIBLE);
            moreLikeThisAdapter.updateItems(moreList);
        }
        Log.i("TAG", "setContentDetail: " + data.getSubtitles().size());
        // An empty subtitle list in the response leaves the current list in place.
        if (!data.getSubtitles().isEmpty()) {
            subTitlesList = data.getSubtitles();
            Log.i("TAG", "setContentDetail: " + subTitlesList.size());
        }
    }


    /**
     * Creates the reward ad helper, the shared CompositeDisposable, the session store and the
     * three adapters. Everything else in the class assumes these exist.
     */
    private void initialization() {
        myRewardAds = new MyRewardAds(this);
        disposable = new CompositeDisposable();
        sessionManager = new SessionManager(this);
        castAdapter = new ContentDetailCastAdapter();
        genreAdapter = new ContentDetailGenreAdapter();
        moreLikeThisAdapter = new HomeCatObjectAdapter();
    }


    /**
     * After the default handling, the top system-window inset is replaced with 0 while the side
     * and bottom insets stay. This lets the layout draw under the status bar, which is painted
     * transparent. requestApplyInsets makes the listener run for the current window.
     */
    protected void setStatusBarTransparentFlag() {
        final View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener((view, insets) -> {
            WindowInsets defaultInsets = view.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });
        ViewCompat.requestApplyInsets(decorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }
}
