/*
 * Shows a searchable, paged list of content with genre and language filters and All/Movies/Series
 * tabs. onCreateView builds the adapter and listeners, then fires three requests: the first search
 * page, the genre list and the language list. Every filter change, tab tap or keystroke clears
 * searchList, resets dataOver and calls getSearchContent, which sends the shared hashMap of
 * filters with start set to the current list size; scrolling to the last item asks for the next
 * page. isLoading blocks scroll-triggered requests while one is in flight, and dataOver, set by a
 * 401 status, stops further requests until something changes.
 */
package com.cynorix.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.R;
import com.cynorix.app.adapters.DiscoverAdapter;
import com.cynorix.app.bottomSheets.BottomSheetDiscoverGenre;
import com.cynorix.app.bottomSheets.BottomSheetDiscoverLanguage;
import com.cynorix.app.databinding.FragmentDiscoverBinding;
import com.cynorix.app.model.AllContent;
import com.cynorix.app.model.Genre;
import com.cynorix.app.model.Language;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverFragment extends Fragment {
    FragmentDiscoverBinding binding;
    LinearLayoutManager linearLayoutManager;
    /**
     * Items loaded so far across pages; its size is the next request's start offset, so it must be
     * cleared whenever a filter changes or new results would be fetched from the wrong position.
     */
    List<AllContent.DataItem> searchList = new ArrayList<>();
    List<Genre.DataItem> genreList = new ArrayList<>();
    List<Language.DataItem> languageList = new ArrayList<>();
    DiscoverAdapter discoverAdapter;
    CompositeDisposable disposable;
    CompositeDisposable disposableGenre;
    CompositeDisposable disposableLanguage;
    /**
     * True from subscription until termination of a search request; only the scroll listener
     * checks it.
     */
    boolean isLoading = false;
    /**
     * Set when the server answers a search with status 401, taken as the end of results;
     * getSearchContent does nothing while it holds, and each filter, tab or search action resets
     * it.
     */
    boolean dataOver = false;
    BottomSheetDiscoverGenre bottomSheetGenre;
    BottomSheetDiscoverLanguage bottomSheetLanguage;
    /**
     * 0 means no genre or language filter; the name labels stay hidden while their id is 0.
     */
    int genreId = 0;
    int languageId = 0;
    /**
     * Holds one of the tab constants below and starts at MOVIES (1).
     */
    int contentType = 1;
    String keyWord = "";
    private static final int ALL = 0;
    private static final int MOVIES = 1;
    private static final int SERIES = 2;
    SessionManager sessionManager;
    /**
     * Request body reused by every search; each call overwrites all six keys before sending.
     */
    HashMap<String,Object> hashMap = new HashMap<>();

    public DiscoverFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before getSearchContent runs, since its subscribe callback
        // touches the shimmer, list and progress views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);
        initialization(); // initialization of global object and variable
        setListeners(); // setting listeners
        // The adapter is created in initialization, so this must follow it.
        binding.rv.setAdapter(discoverAdapter); // set adapter to recyclerview
        getSearchContent(); // calling local search method to get search content
        getGenres(); // calling local method to get genres
        getLanguages(); // calling local method to get language

        // clear button
        binding.crossIcon.setOnClickListener(view -> {
            // Emptying the field fires the search TextWatcher, which clears the list and reloads
            // with an empty keyword.
            if (binding.etSearch.getText().length() > 0)
                binding.etSearch.setText("");
        });
        return binding.getRoot();
    }

    // getting languages
    private void getLanguages() {
        // The language button gets its click listener only after a successful, non-empty response,
        // so until then tapping it does nothing in this class.
        disposableLanguage.add(RetrofitClient.getService().getLanguages("YOUR_API_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(() -> {
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                })
                .subscribe((language, throwable) -> {
                    // language is null when the call failed; the error is then only printed by
                    // doOnError.
                    if (language != null)
                        if (language.getStatus() == 200)
                            if (!language.getData().isEmpty()) {
                                // Replaces the list, whereas getGenres appends to its list.
                                languageList = language.getData();
                                binding.btnLanguage.setOnClickListener(view -> {
                                    bottomSheetLanguage = new BottomSheetDiscoverLanguage(new BottomSheetDiscoverLanguage.OnLanguageClick() {
                                        @Override
                                        public void onClick(Language.DataItem e) {
                                            searchList.clear();
                                            discoverAdapter.updateItems(searchList);
                                            // languageId is set before setText so the label's
                                            // TextWatcher sees the new id and shows the label.
                                            languageId = e.getLanguageId();
                                            binding.tvLanguageName.setText(e.getLanguageName());
                                            dataOver = false;
                                            getSearchContent();
                                        }
                                    }, languageList);
                                    bottomSheetLanguage.show(getActivity().getSupportFragmentManager(), bottomSheetLanguage.getClass().getSimpleName());
                                });
                            }
                }));
    }

    // getting genre
    private void getGenres() {
        // Cancels any earlier genre request still running before a new one starts.
        disposableGenre.clear();
        // The start offset passed is the current search list size, with a limit of 100000.
        disposableGenre.add(RetrofitClient.getService().getGenre("YOUR_API_KEY", searchList.size(), 100000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(() -> {
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                })
                .subscribe((genre, throwable) -> {
                    if (genre != null)
                        if (genre.getStatus() == 200)
                            if (!genre.getData().isEmpty()) {
                                // Appends to genreList rather than replacing it.
                                genreList.addAll(genre.getData());
                                binding.btnGENERE.setOnClickListener(view -> {
                                    bottomSheetGenre = new BottomSheetDiscoverGenre(e -> {
                                        searchList.clear();
                                        discoverAdapter.updateItems(searchList);
                                        // genreId is assigned before setText so the genre label's
                                        // TextWatcher sees the new id and makes the label visible.
                                        genreId = e.getGenreId();
                                        binding.tvGenreName.setText(e.getGenreName());
                                        dataOver = false;
                                        getSearchContent();
                                    }, genreList);
                                    bottomSheetGenre.show(getActivity().getSupportFragmentManager(), bottomSheetGenre.getClass().getSimpleName());
                                });
                            }
                }));

    }

    // getting search content
    private void getSearchContent() {
        // While dataOver is true the call is ignored, including calls from the scroll listener.
        if (!dataOver) {
            // Example: with 20 items already shown, start is 20 and limit 10, asking for the next
            // ten items.
            hashMap.put("start",searchList.size());
            hashMap.put("limit",10);
            hashMap.put("search_keyword",keyWord);
            hashMap.put("genre_id",genreId);
            hashMap.put("language_id",languageId);
            hashMap.put("content_type",contentType);
            // Disposing the previous request means a quick run of keystrokes or tab taps appends
            // only the result of the latest call.
            disposable.clear();
            disposable.add(RetrofitClient.getService().searchContent("YOUR_API_KEY", hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // The first page shows the full-screen shimmer and hides the list; later
                        // pages show only the small progress indicator.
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
                        // Runs on success and on error, restoring the list and hiding both
                        // loaders.
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.shimmer.setVisibility(View.GONE);
                        binding.progress.setVisibility(View.GONE);
                        isLoading = false;
                    })
                    .doOnError(throwable -> {
                        Toast.makeText(getActivity(),getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                        isLoading = false;
                    })
                    .subscribe((allContent, throwable) -> {
                        // allContent is null when the request failed.
                        if (allContent != null) {
                            if (allContent.getStatus() == 200) {
                                // A 200 with an empty page adds nothing and leaves dataOver false,
                                // so reaching the end of the list again can ask again.
                                if (!allContent.getData().isEmpty()) {
                                    searchList.addAll(allContent.getData());
                                    discoverAdapter.updateItems(searchList);
                                }
                            } else if (allContent.getStatus() == 401) {
                                // 401 is treated as no more results; the empty-state text appears
                                // only when nothing was loaded at all.
                                dataOver = true;
                                if (searchList.isEmpty()) {
                                    binding.tvNoContent.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }));
        }
    }

    // for initialization of global variable
    private void initialization() {
        // Fresh composites each time the view is created, after onDestroyView cleared the old
        // ones.
        disposable = new CompositeDisposable();
        disposableGenre = new CompositeDisposable();
        disposableLanguage = new CompositeDisposable();
        sessionManager = new SessionManager(getActivity());
        discoverAdapter = new DiscoverAdapter();
        // Stored values are reset to 0 on each view creation; the genreId and languageId fields of
        // this class are not read from them.
        sessionManager.saveIntValue("languageId", 0);
        sessionManager.saveIntValue("genreId", 0);
    }

    // for setting listeners
    private void setListeners() {
        binding.tvGenreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Visibility follows the id rather than the text, hiding the label while no genre
                // is selected.
                if (genreId == 0)
                    binding.tvGenreName.setVisibility(View.GONE);
                else
                    binding.tvGenreName.setVisibility(View.VISIBLE);
            }
        });

        binding.tvLanguageName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the language label: hidden while languageId is 0.
                if (languageId == 0)
                    binding.tvLanguageName.setVisibility(View.GONE);
                else
                    binding.tvLanguageName.setVisibility(View.VISIBLE);
            }
        });

        // tab click listener
        binding.tvAll.setOnClickListener(view -> {
            // Each tab resets the list and pagination before requesting, then restyles:
            // makeTabDefault makes all three transparent and grey, and the chosen tab gets the
            // filled gradient and white text while the others get the outlined one.
            searchList.clear();
            discoverAdapter.updateItems(searchList);
            contentType = ALL;
            dataOver = false;
            getSearchContent();
            makeTabDefault();
            binding.tvAll.setBackgroundResource(R.drawable.orange_purple_gradient);
            binding.tvMovies.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
            binding.tvSeries.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
            binding.tvAll.setTextColor(getResources().getColor(R.color.white));
        });
        // tab click listener
        binding.tvMovies.setOnClickListener(view -> {
            searchList.clear();
            discoverAdapter.updateItems(searchList);
            contentType = MOVIES;
            dataOver = false;
            getSearchContent();
            makeTabDefault();
            binding.tvMovies.setBackgroundResource(R.drawable.orange_purple_gradient);
            binding.tvSeries.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
            binding.tvAll.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
            binding.tvMovies.setTextColor(getResources().getColor(R.color.white));

        });
        // tab click listener
        binding.tvSeries.setOnClickListener(view -> {
            searchList.clear();
            discoverAdapter.updateItems(searchList);
            contentType = SERIES;
            dataOver = false;
            getSearchContent();
            makeTabDefault();
            binding.tvSeries.setBackgroundResource(R.drawable.orange_purple_gradient);
            binding.tvMovies.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
            binding.tvAll.setBackgroundResource(R.drawable.orange_purple_gradient_stroke);
            binding.tvSeries.setTextColor(getResources().getColor(R.color.white));
        });
        // load the next page once scrolling stops at the last item
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At most one page is requested per fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast requires this RecyclerView to use a LinearLayoutManager, otherwise
                    // it throws ClassCastException.
                    linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Example: with 10 items, the next page is requested when position 9 is the
                    // last visible one.
                    if (discoverAdapter.getItemCount() - 1 == linearLayoutManager.findLastVisibleItemPosition())
                        if (!isLoading) {
                            getSearchContent();
                        }
                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing via the cross icon, restarts the search from
                // offset 0 with the new keyword.
                searchList.clear();
                discoverAdapter.updateItems(searchList);
                keyWord = s.toString();
                dataOver = false;
                getSearchContent();
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.clearFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                // Unlike the text watcher, this keeps searchList, so the request asks for the page
                // after the items already shown, with the same keyword.
                dataOver = false;
                getSearchContent();
                return true;
            }
            return false;
        });


    }

    // for making default theme of tab
    private void makeTabDefault() {
        // Baseline style that each tab click applies before highlighting its own tab.
        binding.tvAll.setBackgroundResource(android.R.color.transparent);
        binding.tvMovies.setBackgroundResource(android.R.color.transparent);
        binding.tvSeries.setBackgroundResource(android.R.color.transparent);
        binding.tvAll.setTextColor(getResources().getColor(R.color.gray_light_text));
        binding.tvMovies.setTextColor(getResources().getColor(R.color.gray_light_text));
        binding.tvSeries.setTextColor(getResources().getColor(R.color.gray_light_text));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending requests stops their callbacks from touching this view's binding after
        // it is destroyed.
        disposable.clear();
        disposableGenre.clear();
        disposableLanguage.clear();
    }
}
