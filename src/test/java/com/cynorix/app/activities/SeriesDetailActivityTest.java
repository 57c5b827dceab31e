/*
 * Robolectric tests of the series detail screen, reusing the open, source-picking and playback
 * checks from the movie detail tests. Series 4 and 5 come from the backend seed. A season tap
 * reloads the episode list and the trailer, and an episode tap opens its sources, whose access
 * type decides whether a continue, subscribe or watch-ad dialog appears.
 */
package com.cynorix.app.activities;

import static com.cynorix.app.activities.MovieDetailActivityTest.assertPlays;
import static com.cynorix.app.activities.MovieDetailActivityTest.clickInLatestDialog;
import static com.cynorix.app.activities.MovieDetailActivityTest.nextStarted;
import static com.cynorix.app.activities.MovieDetailActivityTest.open;
import static com.cynorix.app.activities.MovieDetailActivityTest.pickSource;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeriesDetailActivityTest extends BackendTest {

    /**
     * Taps the row found by adapter position, then calls idleUntil before returning, which the
     * tests rely on for the tap's updates to show.
     */
    static void tap(RecyclerView rv, int row) {
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        idleUntil(() -> true);
    }

    @Test
    public void detailIsFilledWithTheShortViewCount() {
        SeriesDetailActivity a = open(SeriesDetailActivity.class, "4");
        assertEquals("City of Echoes", a.binding.tvMovieName.getText().toString());
        // The view count is shown in short form, here 30k.
        assertEquals("30k", a.binding.tvView.getText().toString());
        assertEquals("2 Seasons", a.binding.tvSeason.getText().toString());
        // Two genres and two seasons load, along with the first season's two episodes.
        assertEquals(2, a.genreAdapter.getItemCount());
        assertEquals(2, a.seasonCountAdapter.getItemCount());
        assertEquals(2, a.episodeAdapter.getItemCount());
        assertEquals(View.GONE, a.binding.episodeNotAvalilabe.getVisibility());
    }

    @Test
    public void seasonTapShowsItsEpisodesAndTrailer() {
        SeriesDetailActivity a = open(SeriesDetailActivity.class, "5");
        tap(a.binding.rvSeason, 1);
        // The second season of series 5 has no episodes, so the empty label shows, but it does
        // have a trailer, which the button passes on as a full uploads URL.
        assertEquals(0, a.episodeAdapter.getItemCount());
        assertEquals(View.VISIBLE, a.binding.episodeNotAvalilabe.getVisibility());
        a.binding.btnTrailer.performClick();
        assertEquals(backend.baseUrl() + "uploads/clip_sd.mp4",
                nextStarted(a, PlayerActivity.class).getStringExtra("trailerUrl"));

        tap(a.binding.rvSeason, 0);
        assertEquals(1, a.episodeAdapter.getItemCount());
        assertEquals(View.GONE, a.binding.episodeNotAvalilabe.getVisibility());
    }

    @Test
    public void episodeSourcesTakeTheirAccessTypePath() {
        SeriesDetailActivity a = open(SeriesDetailActivity.class, "4");
        tap(a.binding.rvEpisodes, 0);
        pickSource(a, 0);
        clickInLatestDialog(R.id.btn_continue);
        // A source that only needs a continue tap plays from the full backend URL.
        assertPlays(nextStarted(a, PlayerActivity.class), backend.baseUrl() + "uploads/clip_sd.mp4", 1, 1);

        pickSource(a, 1);
        // The second source needs a subscription and leads to ProActivity.
        clickInLatestDialog(R.id.btn_subscribe);
        nextStarted(a, ProActivity.class);

        tap(a.binding.rvSeason, 1);
        a.binding.btnTrailer.performClick();
        // The second season of series 4 has no trailer, so the trailer button only shows a toast.
        assertEquals("Trailer not found", ShadowToast.getTextOfLatestToast());
        tap(a.binding.rvEpisodes, 0);
        pickSource(a, 0);
        clickInLatestDialog(R.id.btn_watch_ad);
        // The player starts only after the ad closes, so the test waits for the start instead of
        // reading it at once.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertPlays(nextStarted(a, PlayerActivity.class), "clip_sd.mp4", 3, 0);
    }

    @Test
    public void watchlistAddsThenRemoves() {
        SeriesDetailActivity a = open(SeriesDetailActivity.class, "4");
        a.binding.btnAddToWatchList.performClick();
        // Each tap toggles the watchlist through a request; isLoading clears when the request
        // ends, and either the animated icon or the plain icon shows the new state.
        idleUntil(() -> !a.isLoading);
        assertTrue(a.isAddedToWatchlist);
        assertEquals(View.VISIBLE, a.binding.lottiWatchlist.getVisibility());

        a.binding.btnAddToWatchList.performClick();
        idleUntil(() -> !a.isLoading);
        assertEquals(false, a.isAddedToWatchlist);
        assertEquals(View.VISIBLE, a.binding.imgAddToWatchList.getVisibility());
    }

    @Test
    public void shareSendsText() {
        SeriesDetailActivity a = open(SeriesDetailActivity.class, "4");
        a.binding.btnShare.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Watch City of Echoes\n"));
    }
}
