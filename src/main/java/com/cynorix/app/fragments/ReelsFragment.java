/*
 * Fetches the user's reels from the remote service each time the fragment resumes and shows them
 * in a view pager, replacing the previous list on every successful fetch. The adapter reports
 * like, dislike and watch events back through a listener, and each event sends one request of its
 * own kind. Each request kind has its own CompositeDisposable that is cleared before a new request
 * is added, so a newer request of that kind disposes any one still pending. initialization() must
 * run before the adapter is attached to the pager.
 */
package com.cynorix.app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cynorix.app.R;
import com.cynorix.app.adapters.ReelsViewAdapter;
import com.cynorix.app.databinding.FragmentReelsBinding;
import com.cynorix.app.listener.ReelViewClickListener;
import com.cynorix.app.model.ReelVideo;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReelsFragment extends Fragment {
    private FragmentReelsBinding binding;
    /**
     * One container per request kind, so clearing one kind (for example a new like) does not
     * dispose a pending request of another kind.
     */
    CompositeDisposable disposable,likeDisposable,dislikeDisposable,viewDisposable;
    ReelsViewAdapter reelsViewAdapter;
    /**
     * The same list instance is handed to the adapter through updateItems, so clearing and
     * refilling it changes what the adapter holds.
     */
    List<ReelVideo> videoList = new ArrayList<>();
    SessionManager sessionManager;
    public ReelsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_reels, container, false);
        // Builds the adapter and the session manager; it must come before setAdapter, or the pager
        // would receive a null adapter.
        initialization();
        binding.reelsViewPager.setAdapter(reelsViewAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here, rather than once in onCreateView, refreshes the reels every time the
        // fragment returns to the foreground.
        getAllReels();
    }

    private void getAllReels(){
        // Clearing first disposes a fetch still running from an earlier resume, so two responses
        // cannot both rewrite videoList.
        disposable.clear();
        disposable.add(RetrofitClient.getService().getReels("YOUR_API_KEY",sessionManager.getUser().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.d("TERMINATE","SUBSCRIBE");
                })

                .doOnTerminate(() -> {
                    Log.d("TERMINATE","Terminated");
                })
                .doOnError(e -> {
                    e.printStackTrace();
                })
                .subscribe((video, e) -> {
                    if (video != null) {
                        // Only status 200 replaces the list; any other status keeps the reels
                        // already shown and is only logged.
                        if (video.getStatus() == 200) {
                            Log.d("TERMINATE","in 200");
                            try {
                                getActivity().runOnUiThread(()->{
                                    // Replaces videoList with the fetched reels.
                                    videoList.clear();
                                    videoList.addAll(video.getData());
                                    reelsViewAdapter.updateItems(videoList);
                                    // notifyDataSetChanged makes the pager redraw every page,
                                    // because the whole list was replaced.
                                    reelsViewAdapter.notifyDataSetChanged();
                                    Log.d("TERMINATE",videoList.toString());
                                });
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }

                        }
                        Log.d("TERMINATE",video.toString());

                    } else {
                        e.printStackTrace();
                    }
                    // This reads binding, so it relies on the subscription being disposed in
                    // onDestroyView before the view binding goes away.
                    Log.d("TERMINATE",""+ binding.reelsViewPager.getAdapter().getItemCount());

                }));
    }

    /**
     * Creates the disposables and the adapter together with its click listener; sessionManager is
     * assigned last, which works because the listener reads it only when a callback fires.
     */
    private void initialization(){
        disposable = new CompositeDisposable();
        likeDisposable = new CompositeDisposable();
        dislikeDisposable = new CompositeDisposable();
        viewDisposable = new CompositeDisposable();

        reelsViewAdapter = new ReelsViewAdapter(getContext(), new ReelViewClickListener() {
            @Override
            public void onLikeListener(ReelVideo video) {
                // A second like while the first is still pending disposes the first request; the
                // response is ignored either way.
                likeDisposable.clear();
                likeDisposable.add(RetrofitClient.getService().likeReel("YOUR_API_KEY",sessionManager.getUser().getUserId(),video.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                            Log.d("TERMINATE","SUBSCRIBE");
                        })

                        .doOnTerminate(() -> {
                            Log.d("TERMINATE","Terminated");
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                        })
                        .subscribe((response, e) -> {

                        }));
            }

            @Override
            public void onDislikeListener(ReelVideo video) {
                dislikeDisposable.clear();
                // Sends the user id and reel id, like the like request; the server reply is not
                // inspected.
                dislikeDisposable.add(RetrofitClient.getService().dislikeReel("YOUR_API_KEY",sessionManager.getUser().getUserId(),video.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                            Log.d("TERMINATE","SUBSCRIBE");
                        })

                        .doOnTerminate(() -> {
                            Log.d("TERMINATE","Terminated");
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                        })
                        .subscribe((response ,e) -> {
                        }));
            }

            @Override
            public void onWatchListener(ReelVideo video) {
                viewDisposable.clear();
                // Unlike the like and dislike requests, the view count request sends only the reel
                // id and no user id.
                viewDisposable.add(RetrofitClient.getService().increaseReelView("YOUR_API_KEY",video.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                            Log.d("TERMINATE","SUBSCRIBE");
                        })

                        .doOnTerminate(() -> {
                            Log.d("TERMINATE","Terminated");
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                        })
                        .subscribe((response ,e) -> {
                        }));

            }
        });
        sessionManager = new SessionManager(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the reels fetch so its callback, which touches binding and the adapter, does
        // not run once the view is gone.
        disposable.clear();
    }
}
