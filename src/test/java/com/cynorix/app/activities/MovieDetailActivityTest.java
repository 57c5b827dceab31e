/*
 * Exercises MovieDetailActivity against the local backend as seed user 2, who has never
 * subscribed. The tests cover the filled detail fields and poster, the trailer launch, the spinner
 * hiding when the server cannot be reached, watchlist toggling and its failure, the three
 * access-type paths from the source sheet, and the share link. The static, package-visible helpers
 * open a detail screen, pick rows in the source sheet, press dialog buttons and check the intents
 * that were started.
 */
package com.cynorix.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.bottomSheets.BottomSheetContentSource;
import com.cynorix.app.model.ContentDetail;
import com.cynorix.app.retrofit.RetrofitClient;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailActivityTest extends BackendTest {

    /**
     * The content id goes in the Branch_contentID extra, the same key the share link carries. The
     * helper returns once the progress layout is GONE, which must happen after a failed load too.
     */
    static <T extends FragmentActivity> T open(Class<T> type, String contentId) {
        signIn(2, 1);
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("Branch_contentID", contentId)).setup().get();
        idleUntil(() -> activity.findViewById(R.id.lout_progress).getVisibility() == View.GONE);
        return activity;
    }

    /** Clicks row {@code row} of the open source sheet. */
    static void pickSource(FragmentActivity activity, int row) {
        // The sheet is looked up by its fragment tag, so it must already be open.
        BottomSheetContentSource sheet = (BottomSheetContentSource) activity.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetContentSource");
        RecyclerView rv = sheet.requireView().findViewById(R.id.rv);
        // Rows appear only after layout, so this waits for the view holder before clicking it.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(row) != null);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The condition is already true, so this only runs the main looper once to handle the
        // click's work.
        idleUntil(() -> true);
    }

    static void clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // This returns only after the dialog has closed in response to the click.
        idleUntil(() -> !dialog.isShowing());
    }

    static Intent nextStarted(FragmentActivity activity, Class<?> target) {
        // getNextStartedActivity consumes the intent, so each started activity can be checked only
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Asserts the player got the source as JSON and the subtitles as a JSON list of the given size. */
    static void assertPlays(Intent intent, String source, int accessType, int subtitles) {
        ContentDetail.Data.SourceItem item = new Gson().fromJson(intent.getStringExtra("contentSource"), ContentDetail.Data.SourceItem.class);
        assertEquals(source, item.getSource());
        assertEquals(accessType, item.getAccessType());
        assertEquals(subtitles, new Gson().fromJson(intent.getStringExtra("sub_titles"), List.class).size());
    }

    static int views(String contentId) {
        // Reads the view count straight from the API as user 2 with a blocking call, without going
        // through the UI.
        return RetrofitClient.getService().getContentDetail("YOUR_API_KEY", 2, contentId).blockingGet().getData().getTotalView();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailIsFilled() {
        MovieDetailActivity a = open(MovieDetailActivity.class, "1");
        assertEquals("The Last Monsoon", a.binding.tvMovieName.getText().toString());
        assertEquals("2h 5m", a.binding.tvDuration.getText().toString());
        assertEquals("2023", a.binding.tvYear.getText().toString());
        assertEquals("8.1", a.binding.tvRatings.getText().toString());
        // The count is 12500 before any play, since the first play makes it 12501, and it is shown
        // as "12k".
        assertEquals("12k", a.binding.tvView.getText().toString());
        // The poster is the stand-in's file, decoded for real under native graphics.
        idleUntil(() -> a.binding.img.getDrawable() != null);
        Bitmap poster = ((BitmapDrawable) a.binding.img.getDrawable()).getBitmap();
        Bitmap served = BitmapFactory.decodeFile("stubs/server/data/uploads/p1v.png");
        // Only one pixel is compared: the served file's top-left against the centre of the shown
        // image.
        assertEquals(served.getPixel(0, 0), poster.getPixel(poster.getWidth() / 2, poster.getHeight() / 2));
        assertEquals(2, a.genreAdapter.getItemCount());
        assertEquals(2, a.castAdapter.getItemCount());
        assertEquals(View.VISIBLE, a.binding.titleCast.getVisibility());
        assertTrue(a.moreLikeThisAdapter.getItemCount() > 0);
        // The movie being shown, id "1", must be left out of more-like-this.
        assertTrue(a.moreList.stream().noneMatch(c -> c.getContentId().equals("1")));

        a.binding.btnTrailer.performClick();
        assertEquals("https://www.youtube.com/watch?v=aqz-KE-bpKQ",
                nextStarted(a, PlayerActivity.class).getStringExtra("trailerUrl"));
    }

    @Test
    public void failedDetailLoadHidesTheSpinner() {
        // Nothing is expected to listen on port 1, so every request fails. Both detail screens
        // must still hide the spinner, or open() times out.
        System.setProperty("cynorix.api.url", "http://127.0.0.1:1/");
        open(MovieDetailActivity.class, "1");
        open(SeriesDetailActivity.class, "4");
    }

    @Test
    public void watchlistAddsThenRemoves() {
        MovieDetailActivity a = open(MovieDetailActivity.class, "1");
        a.binding.btnAddRemoveWatchList.performClick();
        // isLoading stays true while a toggle request is in flight; the state is checked only
        // after it clears.
        idleUntil(() -> !a.isLoading);
        assertTrue(a.isAddedToWatchlist);
        assertEquals(View.VISIBLE, a.binding.lottiWatchlist.getVisibility());

        a.binding.btnAddRemoveWatchList.performClick();
        idleUntil(() -> !a.isLoading);
        assertEquals(false, a.isAddedToWatchlist);
        assertEquals(View.VISIBLE, a.binding.imgAddToWatchList.getVisibility());

        // The third toggle is expected to fail: a toast shows, and the item stays out of the
        // watchlist with the add icon visible.
        System.setProperty("cynorix.api.url", "http://127.0.0.1:1/");
        a.binding.btnAddRemoveWatchList.performClick();
        idleUntil(() -> !a.isLoading);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.binding.imgAddToWatchList.getVisibility());
    }

    @Test
    public void eachAccessTypeTakesItsPath() {
        MovieDetailActivity a = open(MovieDetailActivity.class, "1");
        // Play opens the source sheet; one looper pass lets it show.
        a.binding.btnPlay.performClick();
        idleUntil(() -> true);

        pickSource(a, 0);
        // Row 0 has access type 1 and plays at once with a URL built on the backend base and two
        // subtitles. The checks that follow rely on the count going from 12500 to 12501.
        assertPlays(nextStarted(a, PlayerActivity.class), backend.baseUrl() + "uploads/clip_sd.mp4", 1, 2);
        idleUntil(() -> views("1") == 12501);

        pickSource(a, 1);
        // Row 1 shows the subscribe dialog for this never-subscribed user and leads to
        // ProActivity, with no view counted.
        clickInLatestDialog(R.id.btn_subscribe);
        nextStarted(a, ProActivity.class);

        pickSource(a, 2);
        clickInLatestDialog(R.id.btn_watch_ad);
        // Row 2, access type 3, starts the player only after the rewarded ad. peek leaves the
        // intent in place for nextStarted to read.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // This source is checked in its bare relative form, with no backend prefix.
        assertPlays(nextStarted(a, PlayerActivity.class), "clip_sd.mp4", 3, 2);
        // Counts add up across the rows in order, so only the two plays raise the total, reaching
        // 12502.
        idleUntil(() -> views("1") == 12502);
    }

    @Test
    public void shareSendsALinkThatOpensThisMovie() {
        MovieDetailActivity a = open(MovieDetailActivity.class, "1");
        a.binding.btnShare.performClick();
        // The link is built asynchronously; peek waits for the chooser without consuming it.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The link is the first line of the shared text, before the first newline.
        Uri link = Uri.parse(text.substring(0, text.indexOf('\n')));
        assertEquals("1", link.getQueryParameter("Branch_contentID"));
        assertEquals("1", link.getQueryParameter("Branch_contentType"));
    }
}
