/*
 * Shows the signed-in user's watchlist in a RecyclerView and lets the user remove titles from it.
 * onResume loads the list from the watchlist endpoint into the adapter. The adapter's callback
 * opens a yes/no dialog; yes sends remove_watchlist and, on status 200, drops the row locally.
 * Every request goes through call(), which runs it on the io scheduler, delivers the result on the
 * main thread and holds it in one CompositeDisposable that onDestroyView clears. showEmptyMessage
 * runs after each change so that the empty-state text follows the adapter's item count.
 */
package com.cynorix.app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cynorix.app.R;
import com.cynorix.app.adapters.WatchListAdapter;
import com.cynorix.app.databinding.DilogRemoveWatchlistBinding;
import com.cynorix.app.databinding.FragmentWatchListBinding;
import com.cynorix.app.model.AllContent;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WatchListFragment extends Fragment {

    FragmentWatchListBinding binding;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Built once per fragment instance rather than once per view, so the same adapter is
     * reattached if the view is recreated. Its callback is showRemovePopUp, which receives the
     * DataItem to remove.
     */
    WatchListAdapter adapter = new WatchListAdapter(this::showRemovePopUp);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_watch_list, container, false);
        binding.rv.setAdapter(adapter);
        return binding.getRoot();
    }

    // On every resume, as a detail screen may have changed it.
    @Override
    public void onResume() {
        super.onResume();
        // The user id is read from the stored session on each call. Both adapter and text updates
        // run on the main thread because call() observes there.
        call(RetrofitClient.getService().getWatchList("YOUR_API_KEY", new SessionManager(getContext()).getUser().getUserId()), watchList -> {
            adapter.updateItems(watchList.getData());
            showEmptyMessage();
        });
    }

    private void showRemovePopUp(AllContent.DataItem item) {
        DilogRemoveWatchlistBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dilog_remove_watchlist, null, false);
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(dialogBinding.getRoot());
        // Set before show() so that the chosen window animation applies when the dialog first
        // appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialog.show();
        dialogBinding.btnNo.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnYes.setOnClickListener(v -> {
            // The dialog closes at once, but the row stays in the list until the server confirms
            // the removal.
            dialog.dismiss();
            call(RetrofitClient.getService().removeFromWatchList("YOUR_API_KEY", new SessionManager(getContext()).getUser().getUserId(), item.getContentId()), response -> {
                // Any other status leaves the row in place with no message; only request or HTTP
                // failures reach the toast in call().
                if (response.getStatus() == 200) {
                    adapter.removeItem(item);
                    showEmptyMessage();
                }
            });
        });
    }

    private void showEmptyMessage() {
        // Example: removing the only item leaves getItemCount() at 0, so the text shows; the next
        // non-empty load hides it again.
        binding.tvNoContent.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private <T> void call(Single<T> single, Consumer<T> onSuccess) {
        // Adding the request to the composite lets onDestroyView cancel it while in flight, so no
        // callback touches binding after the view is gone. observeOn(mainThread) is needed because
        // both callbacks change views.
        disposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, e -> Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than dispose() keeps the composite usable. Requests added after the view
        // is recreated are then tracked, instead of being disposed the moment they are added.
        disposable.clear();
    }
}
