/*
 * Robolectric tests that follow content from its detail screen into playback and download, and
 * that check the downloads list built from stored records. openMovie signs in, opens a movie
 * detail and waits until its data map loads. sourceRow opens the source bottom sheet from the play
 * button and returns one row's binding, and playing reads the media item the player view currently
 * holds. The download test watches two channels at once: record changes through a listener on the
 * session preferences file, and progress through local broadcasts. Download records live in
 * SessionManager, so a test can seed them before the downloads screen is built.
 */
package com.cynorix.app.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.databinding.ItemContentSourceBinding;
import com.cynorix.app.databinding.ItemDownloadsBinding;
import com.cynorix.app.model.Downloads;
import com.cynorix.app.utils.SessionManager;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.MimeTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerAndDownloadsTest extends BackendTest {

    private MovieDetailActivity openMovie() {
        signIn(1, 5);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class,
                new Intent().putExtra("Branch_contentID", "1")).setup().get();
        // Waits until the content request has filled dMap, which the tests rely on before they tap
        // play, trailer or download.
        idleUntil(() -> detail.dMap != null);
        return detail;
    }

    /** Opens the source sheet and returns a row: 0 is the seed's free SD source (a full backend URL), 2 its type-7 source behind an ad. */
    private ItemContentSourceBinding sourceRow(MovieDetailActivity detail, int position) {
        detail.binding.btnPlay.performClick();
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("BottomSheetContentSource") != null);
        return row(detail.getSupportFragmentManager().findFragmentByTag("BottomSheetContentSource").getView().findViewById(R.id.rv), position);
    }

    /**
     * Idles the main looper first so the adapter has laid out its rows; the row is then the child
     * at that index, which matches the adapter position while the list starts at its first row.
     */
    private static <T extends ViewDataBinding> T row(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(rv.getChildAt(position));
    }

    /**
     * Reads the item currently loaded in the player, so it is only called once playback has been
     * set up.
     */
    private MediaItem.PlaybackProperties playing(PlayerActivity player) {
        return player.binding.exoPlayerView.getPlayer().getCurrentMediaItem().playbackProperties;
    }

    @Test
    public void sourceFromTheSheetPlaysWithTheChosenSubtitle() {
        MovieDetailActivity detail = openMovie();
        sourceRow(detail, 0).getRoot().performClick();
        // The row tap starts PlayerActivity, and its intent is replayed here to build the player.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        player.binding.btnSubtitle.performClick();
        ViewGroup languages = ShadowDialog.getLatestDialog().findViewById(R.id.lout_list);
        // The dialog lists two language rows; picking the second attaches a single SubRip subtitle
        // from the uploads folder to the SD clip.
        assertEquals(2, languages.getChildCount());
        languages.getChildAt(1).performClick();

        MediaItem.PlaybackProperties media = playing(player);
        assertEquals(backend.baseUrl() + "uploads/clip_sd.mp4", media.uri.toString());
        assertEquals(1, media.subtitles.size());
        assertEquals(backend.baseUrl() + "uploads/hi.srt", media.subtitles.get(0).uri.toString());
        assertEquals(MimeTypes.APPLICATION_SUBRIP, media.subtitles.get(0).mimeType);
    }

    @Test
    public void youtubeTrailerPlaysInTheYoutubeViewUntilANewIntentReplacesIt() {
        MovieDetailActivity detail = openMovie();
        detail.binding.btnTrailer.performClick();
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        PlayerActivity player = controller.get();
        Player exo = player.binding.exoPlayerView.getPlayer();
        assertEquals(View.VISIBLE, player.binding.youtubePlayerView.getVisibility());
        assertEquals(View.GONE, player.binding.exoPlayerView.getVisibility());
        // A YouTube trailer goes to the YouTube view, so the player holds no media item.
        assertEquals(0, exo.getMediaItemCount());

        // The seed's type-7 source: a file name under the uploads folder of the backend.
        controller.newIntent(new Intent().putExtra("contentSource", "{\"source\":\"clip_sd.mp4\",\"source_type\":7}"));
        // A new intent with a plain source switches the screen back to the player and loads the
        // uploads URL without subtitles.
        assertEquals(View.GONE, player.binding.youtubePlayerView.getVisibility());
        assertEquals(backend.baseUrl() + "uploads/clip_sd.mp4", playing(player).uri.toString());
        assertEquals(0, playing(player).subtitles.size());
    }

    @Test
    public void typeSevenDownloadAfterTheAdPausesResumesAndLandsOnDisk() throws Exception {
        MovieDetailActivity detail = openMovie();
        ItemContentSourceBinding row = sourceRow(detail, 2);
        SessionManager session = new SessionManager(detail);
        // Statuses of the first download record in order, with consecutive repeats dropped.
        List<Integer> states = new ArrayList<>();
        // Every record change the flow stores, seen as it happens.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
            List<Downloads> list = session.getDownloads();
            // A status is appended only when it differs from the last one recorded, so repeated
            // saves at the same status add nothing.
            if (!list.isEmpty() && (states.isEmpty() || states.get(states.size() - 1) != list.get(0).getDownloadStatus()))
                states.add(list.get(0).getDownloadStatus());
        };
        // The listener is registered on the session preferences file, so it fires on each change
        // the flow stores.
        detail.getSharedPreferences("cynorix_session", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);
        List<Integer> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(detail).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A value of -1 marks a broadcast that had no progress extra.
                progress.add(intent.getIntExtra("progress", -1));
            }
        }, new IntentFilter("download_progress"));

        row.imgDownload.performClick();
        // Watching the ad is what starts the download for this source.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_ad).performClick();
        // The closing ad starts the download; it is paused at once, as the seed file is small
        // enough to finish before a later tap.
        while (session.getDownloads().isEmpty()) shadowOf(Looper.getMainLooper()).runOneTask();
        // The test pauses, waits for the play icon, then resumes and waits for the check icon that
        // appears at the end.
        row.imgPause.performClick();
        idleUntil(() -> row.imgPlay.getVisibility() == View.VISIBLE);
        row.imgPlay.performClick();
        idleUntil(() -> row.imgCheck.getVisibility() == View.VISIBLE);

        // Expected statuses in order: the second 1 is the resume after the pause at 2 (the status
        // the downloads screen labels Paused), and 4 is the final state, the same status the
        // downloads test gives its finished record.
        assertEquals(Arrays.asList(0, 1, 2, 1, 4), states);
        // The second-to-last progress broadcast must report 100.
        assertEquals(100, (int) progress.get(progress.size() - 2));
        Downloads done = session.getDownloads().get(0);
        // The saved file must match the stub server's uploads file byte for byte; this path is
        // relative to the working directory.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/uploads/clip_sd.mp4")),
                Files.readAllBytes(new File(done.getPath(), done.getFileName()).toPath()));
    }

    @Test
    public void downloadsScreenFollowsBroadcastsPlaysAndRemoves() throws Exception {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "done.mp4");
        Files.write(file.toPath(), new byte[]{1});
        // Seeds a finished record with a real one-byte file and a running record, both with
        // download id 7.
        session.addToDownloads(record("done.mp4", 4));
        Downloads running = record("part.mp4", 1);
        session.addToDownloads(running);
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();

        // The new status is stored by removing and re-adding the record, which replaces the old
        // copy and keeps it second in the list.
        running.setDownloadStatus(2);
        session.removeObjectFromDownloads(running);
        session.addToDownloads(running);
        // A progress broadcast for id 7 reaches the screen built earlier and moves the paused row
        // to 40 percent.
        LocalBroadcastManager.getInstance(downloads).sendBroadcast(
                new Intent("download_progress").putExtra("download_id", 7).putExtra("progress", 40));
        ItemDownloadsBinding part = row(downloads.binding.rv, 1);
        assertEquals(40, part.progress.getProgress());
        // The info line joins quality and status text, and status 2 reads as Paused.
        assertEquals("720p · Paused", part.tvInfo.getText().toString());

        ItemDownloadsBinding completed = row(downloads.binding.rv, 0);
        completed.getRoot().performClick();
        // A finished download plays from its local file path rather than from a URL.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(downloads).getNextStartedActivity()).setup().get();
        assertEquals(file.getPath(), playing(player).uri.toString());
        // Each removal is confirmed in a dialog; row 0 is clicked twice because the list shifts up
        // after the first removal.
        for (int i = 0; i < 2; i++) {
            ((ItemDownloadsBinding) row(downloads.binding.rv, 0)).btnRemove.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        }
        // Removing the finished record also deletes its file, and the empty label shows once no
        // records remain.
        assertFalse(file.exists());
        assertEquals(0, session.getDownloads().size());
        assertEquals(View.VISIBLE, downloads.binding.tvEmpty.getVisibility());
    }

    /**
     * Builds a record in the app files folder whose file name also serves as its source.
     */
    private static Downloads record(String fileName, int status) {
        Downloads d = new Downloads();
        d.setTitle("The Last Monsoon");
        d.setQuality("720p");
        d.setPath(RuntimeEnvironment.getApplication().getFilesDir().getPath());
        d.setFileName(fileName);
        d.setSource(fileName);
        d.setDownloadStatus(status);
        d.setDownloadId(7);
        return d;
    }
}
