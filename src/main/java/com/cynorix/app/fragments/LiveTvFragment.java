/*
 * Shows live TV as chips and a name list. When the view is created, it wires both adapters,
 * subscribes to one network request for the session user's live TV data and fills both adapters
 * with the same result. Tapping a name opens PlayerActivity with that item's stream URL, and
 * destroying the view cancels any request still running.
 */
package com.cynorix.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cynorix.app.R;
import com.cynorix.app.activities.PlayerActivity;
import com.cynorix.app.adapters.LiveTvChipsAdapter;
import com.cynorix.app.adapters.LiveTvNameAdapter;
import com.cynorix.app.databinding.FragmentLiveTvBinding;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class LiveTvFragment extends Fragment {

    FragmentLiveTvBinding binding;
    CompositeDisposable disposable = new CompositeDisposable();
    LiveTvChipsAdapter chipsAdapter = new LiveTvChipsAdapter();
    LiveTvNameAdapter nameAdapter = new LiveTvNameAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_tv, container, false);
        binding.rvChips.setAdapter(chipsAdapter);
        binding.rvLiveTv.setAdapter(nameAdapter);
        // Passes the stream URL under the trailerUrl extra.
        nameAdapter.setOnItemClick(item -> startActivity(new Intent(getActivity(), PlayerActivity.class).putExtra("trailerUrl", item.getStreamUrl())));
        disposable.add(RetrofitClient.getService()
                .getLiveTv("YOUR_API_KEY", new SessionManager(getContext()).getUser().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveTv -> {
                    chipsAdapter.updateItems(liveTv.getData());
                    nameAdapter.updateItems(liveTv.getData());
                }, e -> Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose cancels the pending request while keeping the composite usable
        // when the view is created again.
        disposable.clear();
    }
}
