/*
 * Watchlist tab tests that reuse LiveTvFragmentTest's openTab, click and nextStarted helpers. For
 * user 1 they check that each entry opens the movie or series detail screen with its content id.
 * For user 3 they check that removing an entry asks first, and that confirming empties both the
 * list and the backend.
 */
package com.cynorix.app.fragments;

import static com.cynorix.app.fragments.LiveTvFragmentTest.click;
import static com.cynorix.app.fragments.LiveTvFragmentTest.nextStarted;
import static com.cynorix.app.fragments.LiveTvFragmentTest.openTab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.activities.MovieDetailActivity;
import com.cynorix.app.activities.SeriesDetailActivity;
import com.cynorix.app.retrofit.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WatchListFragmentTest extends BackendTest {

    @Test
    public void listsTheWatchlistAndOpensTheDetailScreenByType() {
        signIn(1, 5);
        WatchListFragment fragment = openTab(5);
        Activity activity = fragment.requireActivity();
        RecyclerView rv = fragment.binding.rv;
        idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        click(rv, 0);
        // Entry 0 is content 2 and opens the movie screen. Entry 1 is content 4 and opens the
        // series screen, so the target depends on the entry's type.
        assertEquals("2", nextStarted(activity, MovieDetailActivity.class).getStringExtra("Branch_contentID"));
        click(rv, 1);
        assertEquals("4", nextStarted(activity, SeriesDetailActivity.class).getStringExtra("Branch_contentID"));
    }

    @Test
    public void removeAsksFirstThenDropsTheRowAndLeavesTheEmptyMessage() {
        // Seed user 3 has exactly one watchlist entry.
        signIn(3, 5);
        WatchListFragment fragment = openTab(5);
        RecyclerView rv = fragment.binding.rv;
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, fragment.binding.tvNoContent.getVisibility());

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_remove).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Answering no closes the dialog and keeps the row.
        ask.findViewById(R.id.btn_no).performClick();
        idleUntil(() -> !ask.isShowing());
        assertEquals(1, rv.getAdapter().getItemCount());

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, fragment.binding.tvNoContent.getVisibility());
        // Asks the backend directly, proving the removal reached the server and not just the
        // adapter.
        assertEquals(0, RetrofitClient.getService().getWatchList("YOUR_API_KEY", 3).blockingGet().getData().size());
    }
}
