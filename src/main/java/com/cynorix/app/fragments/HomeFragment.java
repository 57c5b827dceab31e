/*
 * Fills the home screen: a featured pager, a category list and a watchlist row, all from
 * getHomeData, whose last argument is 1 in the full and series loads and 2 in the upcoming load.
 * Each load clears the shared disposable and featuredList and sets a new featured adapter before
 * its request, so only the latest request fills the pager. onResume runs the full load, which
 * fills all three lists; the two toggle buttons reload only the pager. A shimmer view and the main
 * layout swap visibility around each request.
 */
package com.cynorix.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cynorix.app.R;
import com.cynorix.app.activities.MainActivity;
import com.cynorix.app.activities.ProActivity;
import com.cynorix.app.adapters.HomeCatNameAdapter;
import com.cynorix.app.adapters.HomeFeaturedAdapter;
import com.cynorix.app.adapters.HomeWatchlistAdapter;
import com.cynorix.app.databinding.FragmentHomeBinding;
import com.cynorix.app.model.HomePage;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * Shared by all three loads; each clears it before adding its own request.
     */
    private static final String TAG = "TAG";
    FragmentHomeBinding binding;
    CompositeDisposable disposable;
    SessionManager sessionManager;
    HomeWatchlistAdapter homeWatchlistAdapter;
    HomeFeaturedAdapter homeFeaturedAdapter;
    HomeCatNameAdapter homeCatNameAdapter;
    /**
     * Backing lists for the adapters; each load clears the ones it refills, so a reload never adds
     * items twice.
     */
    List<HomePage.FeaturedItem> featuredList = new ArrayList<>();
    List<HomePage.WatchlistItem> watchList = new ArrayList<>();
    List<HomePage.DataItem> catList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        initialization();
        // Only a MainActivity host can switch to the watchlist; with any other host the button
        // does nothing.
        binding.btnWatchlistMore.setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).openWatchList();
            }
        });

        binding.subscribeButton.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ProActivity.class));
        });
        binding.seriesButton.setOnClickListener(v -> {
            // The selected button gets the filled gradient and the other the outline version.
            binding.seriesButton.setBackgroundResource(R.drawable.orange_purple_gradient);
            binding.upcomingButton.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
            getHomeSeriesData();

        });
        binding.upcomingButton.setOnClickListener(v -> {
            binding.upcomingButton.setBackgroundResource(R.drawable.orange_purple_gradient);
            binding.seriesButton.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
            getHomeUpcomingData();

        });
        return binding.getRoot();
    }

    /**
     * Reloads only the pager with type 2; the category and watchlist rows keep what the last full
     * load put there.
     */
    private void getHomeUpcomingData() {
        // Cancels any load still running, so a late response cannot add to the list this call
        // refills.
        disposable.clear();
        featuredList.clear();

        // The new adapter is set before the request, so the pager is empty at once while the
        // request runs.
        homeFeaturedAdapter = new HomeFeaturedAdapter();
        binding.viewPager.setAdapter(homeFeaturedAdapter);
        disposable.add(RetrofitClient
                .getService()
                .getHomeData("YOUR_API_KEY", String.valueOf(sessionManager.getUser().getUserId()), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(() -> {
                    binding.loutMain.setVisibility(View.VISIBLE);
                    binding.sihmmer.setVisibility(View.GONE);
                })
                .doOnError(e -> {
                    // doOnTerminate sits upstream and runs first, so on error these lines run last
                    // and the shimmer stays up instead of the content.
                    binding.sihmmer.setVisibility(View.VISIBLE);
                    binding.loutMain.setVisibility(View.GONE);
                    Log.i(TAG, "getHomePageData: " + e.getMessage());
                })
                .subscribe((page, e) -> {
                    if (page != null) {
                        // A null or empty featured list leaves the pager with its new, empty
                        // adapter.
                        if (page.getFeatured() != null && !page.getFeatured().isEmpty()) {
                            featuredList.addAll(page.getFeatured());
                            homeFeaturedAdapter.updateItems(featuredList);
                        }
                    }
                }));
    }

    /**
     * Same steps as getHomeUpcomingData, except the type argument is 1.
     */
    private void getHomeSeriesData() {
        disposable.clear();
        featuredList.clear();
        homeFeaturedAdapter = new HomeFeaturedAdapter();

        binding.viewPager.setAdapter(homeFeaturedAdapter);
        disposable.add(RetrofitClient
                .getService()
                .getHomeData("YOUR_API_KEY", String.valueOf(sessionManager.getUser().getUserId()), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(() -> {
                    binding.loutMain.setVisibility(View.VISIBLE);
                    binding.sihmmer.setVisibility(View.GONE);
                })
                .doOnError(e -> {
                    binding.sihmmer.setVisibility(View.VISIBLE);
                    binding.loutMain.setVisibility(View.GONE);
                    Log.i(TAG, "getHomePageData: " + e.getMessage());
                })
                .subscribe((page, e) -> {
                    if (page != null) {
                        if (page.getFeatured() != null && !page.getFeatured().isEmpty()) {
                            featuredList.addAll(page.getFeatured());
                            homeFeaturedAdapter.updateItems(featuredList);
                        }

                    }
                }));
    }

    /**
     * Reloads everything on each resume, so changes made on other screens appear. The pager
     * returns to type 1 each time, with the series button selected.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.seriesButton.setBackgroundResource(R.drawable.orange_purple_gradient);
        binding.upcomingButton.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
        getHomePageData();
    }

    private void getHomePageData() {
        // Full reload: all three lists and adapters are replaced, so old rows vanish before the
        // response arrives.
        disposable.clear();
        featuredList.clear();
        catList.clear();
        watchList.clear();

        homeCatNameAdapter = new HomeCatNameAdapter();
        homeWatchlistAdapter = new HomeWatchlistAdapter();
        homeFeaturedAdapter = new HomeFeaturedAdapter();

        binding.viewPager.setAdapter(homeFeaturedAdapter);
        binding.rvWatchlist.setAdapter(homeWatchlistAdapter);
        binding.rvCat.setAdapter(homeCatNameAdapter);
        disposable.add(RetrofitClient
                .getService()
                .getHomeData("YOUR_API_KEY", String.valueOf(sessionManager.getUser().getUserId()), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The shimmer covers the screen from the start of the request until
                    // doOnTerminate swaps it back.
                    binding.sihmmer.setVisibility(View.VISIBLE);
                    binding.loutMain.setVisibility(View.GONE);
                })
                .doOnTerminate(() -> {
                    binding.loutMain.setVisibility(View.VISIBLE);
                    binding.sihmmer.setVisibility(View.GONE);
                })
                .doOnError(e -> {
                    binding.sihmmer.setVisibility(View.VISIBLE);
                    binding.loutMain.setVisibility(View.GONE);
                    Log.i(TAG, "getHomePageData: " + e.getMessage());
                })
                .subscribe((page, e) -> {
                    if (page != null) {
                        if (page.getFeatured() != null && !page.getFeatured().isEmpty()) {
                            featuredList.addAll(page.getFeatured());
                            homeFeaturedAdapter.updateItems(featuredList);
                        }

                        // A null watchlist leaves the header as it was, an empty one hides it and
                        // a non-empty one shows it.
                        if (page.getWatchlist() != null) {
                            if (!page.getWatchlist().isEmpty()) {
                                watchList.addAll(page.getWatchlist());
                                homeWatchlistAdapter.updateItems(watchList);
                                binding.tvWathlist.setVisibility(View.VISIBLE);
                            } else {

                                binding.tvWathlist.setVisibility(View.GONE);
                            }

                        }
                        // Categories fill rvCat only when the response has at least one; otherwise
                        // the new adapter stays empty.
                        if (page.getData() != null && !page.getData().isEmpty()) {
                            catList.addAll(page.getData());
                            homeCatNameAdapter.updateItems(catList);
                        }

                    }
                }));
    }


    /**
     * These adapters are replaced by the first full load in onResume before any data reaches them.
     */
    private void initialization() {
        homeFeaturedAdapter = new HomeFeaturedAdapter();
        disposable = new CompositeDisposable();
        sessionManager = new SessionManager(getActivity());
        homeCatNameAdapter = new HomeCatNameAdapter();
        homeWatchlistAdapter = new HomeWatchlistAdapter();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending loads when the view goes away, so no callback writes to the old binding.
        disposable.clear();
    }
}
