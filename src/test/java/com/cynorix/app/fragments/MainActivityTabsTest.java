/*
 * Tests of the tabs as MainActivity hosts them. Before each test, seed user 1 is signed in and the
 * activity is set up. tab(index) taps a nav item, runs the looper and returns the fragment in the
 * container. The tests cover Home's rows and watchlist, Discover's filters and paging, Upcoming's
 * paging, requests failing after the user leaves a tab, and Reels' scaling and likes. Where a test
 * switches users or adds data, pause and resume make the tab reload.
 */
package com.cynorix.app.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.activities.MainActivity;
import com.cynorix.app.model.ReelVideo;
import com.cynorix.app.retrofit.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** The tabs as MainActivity hosts them, fed by the backend stand-in as seed user 1. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest extends BackendTest {
    /**
     * Kept as a controller so tests can pause and resume the activity to make tabs reload.
     */
    ActivityController<MainActivity> main;

    @Before
    public void openMain() {
        signIn(1, 5);
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(int index) {
        navItem(index).performClick();
        layout();
        return (T) main.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private TextView navItem(int index) {
        return (TextView) ((ViewGroup) main.get().findViewById(R.id.nav_bar)).getChildAt(index);
    }

    private static void layout() {
        // Runs main-looper tasks due within the next 100 ms of fake time, which lets posted layout
        // passes and short delays run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // Scrolls to the last item and lets the scroll come to rest, which is when the next page is asked for.
    private static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout();
        // A one-pixel smooth scroll stopped at once puts the list back into its idle scroll state.
        // That idle state is when the next page is requested.
        rv.smoothScrollBy(0, 1);
        rv.stopScroll();
    }

    @Test
    public void homeShowsItsRowsTogglesSeriesAndUpcomingAndOpensTheWatchlist() {
        HomeFragment home = tab(0);
        // Seed user 1 is expected to have 3 category rows, 3 featured items and 2 watchlist
        // entries.
        idleUntil(() -> home.catList.size() == 3);
        assertEquals(3, home.featuredList.size());
        assertEquals(2, home.watchList.size());

        home.binding.upcomingButton.performClick();
        // The upcoming toggle narrows the featured list to 2. The series toggle then brings it
        // back to 3.
        idleUntil(() -> home.featuredList.size() == 2);
        home.binding.seriesButton.performClick();
        idleUntil(() -> home.featuredList.size() == 3);

        // Seed user 2's watchlist is empty: its heading hides, and comes back with a title added.
        signIn(2, 1);
        // After switching users, pause and resume are relied on to reload the tab for user 2.
        main.pause().resume();
        idleUntil(() -> home.catList.size() == 3);
        assertEquals(View.GONE, home.binding.tvWathlist.getVisibility());
        // Content "1" is added straight through the API. blockingGet makes sure it is stored
        // before the next resume reloads the list.
        RetrofitClient.getService().addWatchList("YOUR_API_KEY", 2, "1").blockingGet();
        main.pause().resume();
        idleUntil(() -> home.watchList.size() == 1);
        assertEquals(View.VISIBLE, home.binding.tvWathlist.getVisibility());

        home.binding.btnWatchlistMore.performClick();
        layout();
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof WatchListFragment);
        // Item 5 takes the highlight colour while Home's item goes gray, so the nav bar follows
        // the switch made from inside Home.
        assertEquals(main.get().getColor(R.color.app_color), navItem(5).getCurrentTextColor());
        assertEquals(main.get().getColor(R.color.gray_light_text), navItem(0).getCurrentTextColor());
    }

    @Test
    public void discoverSearchesByKeywordTabGenreAndLanguage() {
        DiscoverFragment discover = tab(1);
        // The default tab starts with 5 results.
        idleUntil(() -> discover.searchList.size() == 5);

        discover.binding.etSearch.setText("tea");
        // "tea" on the default tab finds nothing. Switching to the series tab with the same
        // keyword gives the one match.
        idleUntil(() -> discover.binding.tvNoContent.getVisibility() == View.VISIBLE);
        discover.binding.tvSeries.performClick();
        idleUntil(() -> discover.searchList.size() == 1);
        assertEquals("Tea Garden Tales", discover.searchList.get(0).getContentTitle());

        discover.binding.etSearch.setText("");
        discover.binding.tvAll.performClick();
        // With the keyword cleared, All gives 8 results. The first genre cuts them to 3, and the
        // first language then cuts them to 2.
        idleUntil(() -> discover.searchList.size() == 8);
        discover.binding.btnGENERE.performClick();
        pick(discover.bottomSheetGenre, 0);
        idleUntil(() -> discover.searchList.size() == 3);
        discover.binding.btnLanguage.performClick();
        pick(discover.bottomSheetLanguage, 0);
        idleUntil(() -> discover.searchList.size() == 2);
        assertEquals("Drama", discover.binding.tvGenreName.getText().toString());
        assertEquals("Hindi", discover.binding.tvLanguageName.getText().toString());
    }

    private static void pick(Fragment sheet, int position) {
        // Lets the bottom sheet's list lay out and bind before its row is tapped.
        layout();
        ((RecyclerView) sheet.getView().findViewById(R.id.rv)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void discoverPagesUntil401() {
        DiscoverFragment discover = tab(1);
        discover.binding.tvAll.performClick();
        idleUntil(() -> discover.searchList.size() == 8);
        scrollToEnd(discover.binding.rv);
        // The next page request ends paging by setting dataOver. The no-content message stays
        // hidden because 8 items are still listed.
        idleUntil(() -> discover.dataOver);
        assertEquals(View.GONE, discover.binding.tvNoContent.getVisibility());

        scrollToEnd(discover.binding.rv);
        // Once dataOver is set, another scroll to the end starts no load, and the count stays at
        // 8.
        assertFalse(discover.isLoading);
        assertEquals(8, discover.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void upcomingPagesUntil401() {
        UpcomingFragment upcoming = tab(2);
        idleUntil(() -> upcoming.searchList.size() == 5);
        scrollToEnd(upcoming.getView().findViewById(R.id.rv));
        // isLoading turns on as soon as the scroll asks for a page, before the answer arrives.
        assertTrue(upcoming.isLoading);
        idleUntil(() -> upcoming.dataOver);

        scrollToEnd(upcoming.getView().findViewById(R.id.rv));
        assertFalse(upcoming.isLoading);
        assertEquals(5, upcoming.discoverAdapter.getItemCount());
    }

    @Test
    public void leavingDiscoverOrUpcomingWhileItsRequestsFailRaisesNothing() throws InterruptedException {
        List<Throwable> errors = new ArrayList<>();
        // Errors that reach RxJava's global handler, such as those with no subscriber left to
        // receive them, are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Points the API address at local port 1, so the tab requests started below fail.
        System.setProperty("cynorix.api.url", "http://127.0.0.1:1/");
        // Opens Discover and Upcoming in turn, then leaves for Home. executePendingTransactions
        // applies each switch at once, before the requests can finish.
        for (int index : new int[]{1, 2, 0}) {
            navItem(index).performClick();
            main.get().getSupportFragmentManager().executePendingTransactions();
        }
        // A real sleep, because the failing network calls run off the main thread. layout() then
        // runs whatever they posted back.
        Thread.sleep(500);
        layout();
        // Reset before the assertion, so a failure cannot leave the collecting handler installed
        // for later tests.
        RxJavaPlugins.reset();
        assertEquals(List.of(), errors);
    }

    @Test
    public void reelVideoIsStretchedOnOneAxisOnly() {
        ReelsFragment reels = tab(3);
        idleUntil(() -> reels.videoList.size() == 3);
        layout();
        VideoView video = main.get().findViewById(R.id.video_view);
        // The fragment's own prepared listener is called directly with fake players of chosen
        // sizes.
        MediaPlayer.OnPreparedListener prepared = shadowOf(video).getOnPreparedListener();
        // For a tall 100x1000 video the X scale stays 1. For a wide 1000x100 one the Y scale stays
        // 1.
        prepared.onPrepared(player(100, 1000));
        assertEquals(1f, video.getScaleX(), 0);
        prepared.onPrepared(player(1000, 100));
        assertEquals(1f, video.getScaleY(), 0);
    }

    private static MediaPlayer player(int width, int height) {
        // Fixed video sizes and a start() that does nothing let the listener run without a real
        // data source.
        return new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }

            @Override
            public void start() {
            }
        };
    }

    @Test
    public void reelLikeTogglesTheCountAndReelsShowOnceAfterASecondResume() {
        ReelsFragment reels = tab(3);
        idleUntil(() -> reels.videoList.size() == 3);
        layout();
        TextView count = main.get().findViewById(R.id.reels_like_count);
        assertEquals("12", count.getText().toString());
        main.get().findViewById(R.id.reels_like).performClick();
        // The first tap lowers 12 to 11, so user 1 already likes this reel. The second tap
        // restores 12.
        assertEquals("11", count.getText().toString());
        main.get().findViewById(R.id.reels_like).performClick();
        assertEquals("12", count.getText().toString());

        ReelVideo last = reels.videoList.get(2);
        main.pause().resume();
        // A new object in the last slot means the list was reloaded on resume. The count of 3
        // shows the reels were replaced, not appended.
        idleUntil(() -> reels.videoList.get(reels.videoList.size() - 1) != last);
        assertEquals(3, ((ViewPager2) main.get().findViewById(R.id.reels_view_pager)).getAdapter().getItemCount());
    }
}
