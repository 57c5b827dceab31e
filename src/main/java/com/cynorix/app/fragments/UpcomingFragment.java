/*
 * Loads a paged content search into a RecyclerView, ten items at a time, and requests the next
 * page when scrolling stops with the last item visible. Each request reuses one parameter map
 * whose start offset is the number of items already loaded, so pages append in order. isLoading
 * stops the scroll listener from starting a request while one is running. dataOver, set when the
 * server answers with status 401, ends paging. The keyword, genre and language filters keep their
 * initial values in this code.
 */
package com.cynorix.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.R;
import com.cynorix.app.adapters.DiscoverAdapter;
import com.cynorix.app.databinding.FragmentUpcomingBinding;
import com.cynorix.app.model.AllContent;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpcomingFragment extends Fragment {

    private FragmentUpcomingBinding binding;

    CompositeDisposable disposable,disposableLanguage,disposableGenre;

    DiscoverAdapter discoverAdapter;

    List<AllContent.DataItem> searchList=new ArrayList<>();

    LinearLayoutManager linearLayoutManager;


    SessionManager sessionManager;
    /**
     * Set in doOnSubscribe and reset when the request ends or fails; read only by the scroll
     * listener.
     */
    boolean isLoading=false;
    /**
     * Once true, getSearchContent sends no more requests for the life of this fragment instance.
     */
    boolean dataOver=false;

    int genreId=0;
    int languageId=0;
    /**
     * The value 1 equals MOVIES, so searches are limited to that content type.
     */
    int contentType=1;
    String keyWord="";
    /**
     * Reused for every request; each key is overwritten before sending, so no value from an
     * earlier page remains.
     */
    HashMap<String ,Object> hashMap = new HashMap<>();


    //content type
    private static final int ALL=0;
    private static final int MOVIES=1;
    private static final int SERIES=2;


    public UpcomingFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);



        initialization();
        setListeners();
        binding.rv.setAdapter(discoverAdapter);
        // Loads the first page right away, with start 0.
        getSearchContent();




        return binding.getRoot();
    }

    private void getSearchContent(){

        if (!dataOver) {
            // The offset comes from the items already loaded: after two full pages searchList
            // holds 20, so the next request asks for start 20 and limit 10.
            hashMap.put("start", searchList.size());
            hashMap.put("limit", 10);
            hashMap.put("search_keyword", keyWord);
            hashMap.put("genre_id", genreId);
            hashMap.put("language_id", languageId);
            hashMap.put("content_type",contentType);


            // Disposes any earlier search still pending before starting this one.
            disposable.clear();
            disposable.add(RetrofitClient.getService().searchContent("YOUR_API_KEY", hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // The first page shows the shimmer placeholder in place of the list; later
                        // pages keep the list visible and show a small progress indicator.
                        if (searchList.isEmpty()) {
                            binding.shimmer.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                        } else {
                            binding.progress.setVisibility(View.VISIBLE);
                        }
                        binding.tvNoContent.setVisibility(View.GONE);
                        isLoading = true;

                    })

                    .doOnTerminate(() -> {
                        // Undoes both loading indicators from doOnSubscribe and shows the list
                        // again, on success and on error.
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.shimmer.setVisibility(View.GONE);
                        binding.progress.setVisibility(View.GONE);
                        isLoading = false;


                    })
                    .doOnError(e -> {

                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                        isLoading = false;


                    })
                    .subscribe((content, e) -> {
                        if (content != null) {
                            if (content.getStatus() == 200) {

                                // A status 200 page with no items leaves both the list and
                                // dataOver unchanged.
                                if (!content.getData().isEmpty()) {
                                    searchList.addAll(content.getData());
                                    // Passes the whole accumulated list, not just the new page.
                                    discoverAdapter.updateItems(searchList);

                                }

                            } else if (content.getStatus() == 401) {
                                // Status 401 marks the end of results; the empty message appears
                                // only when no page was ever loaded.
                                dataOver = true;
                                if (searchList.isEmpty()) {
                                    binding.tvNoContent.setVisibility(View.VISIBLE);

                                }

                            }


                        } else {
                            // A null content means the request failed, and the error is reported
                            // the same way as in doOnError.
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }));
        }

    }

    private void initialization(){
         disposable=new CompositeDisposable();
         sessionManager=new SessionManager(getActivity());
         discoverAdapter=new DiscoverAdapter();
         // Resets the stored language and genre filters to 0 each time the view is created.
         sessionManager.saveIntValue("languageId",0);
         sessionManager.saveIntValue("genreId",0);
    }

    private void setListeners() {
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // With ten items loaded and position 9 the last one visible, 10 - 1 == 9 holds
                    // and the next page is requested from start 10.
                    if (discoverAdapter.getItemCount() - 1 == linearLayoutManager.findLastVisibleItemPosition() && !isLoading) {

                        getSearchContent();
                    }
                }
            }

        });



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes a pending search so its callbacks do not touch binding after the view is
        // destroyed.
        disposable.clear();
    }
}
