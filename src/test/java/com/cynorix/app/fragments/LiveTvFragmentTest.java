/*
 * Tests for the Live TV tab and ChannelByCategoriesActivity, run through the full MainActivity.
 * openTab, click and nextStarted are shared helpers, and WatchListFragmentTest uses them too. A
 * test opens a tab by index, waits for list rows to bind, taps one, then checks which activity was
 * started and with which extras.
 */
package com.cynorix.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.activities.ChannelByCategoriesActivity;
import com.cynorix.app.activities.MainActivity;
import com.cynorix.app.activities.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveTvFragmentTest extends BackendTest {

    /** Opens MainActivity and taps nav bar item {@code index}. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T openTab(int index) {
        // The real MainActivity is used here, unlike openProfile's bare host, so the tab is
        // reached through the nav bar.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(index).performClick();
        // The condition is always true, so the wait ends at its first check. Whatever idleUntil
        // runs before that check is all the settling the tab gets.
        idleUntil(() -> true);
        // The cast is unchecked. If T does not match the fragment at that index, the
        // ClassCastException surfaces at the caller's assignment.
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void click(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null until the row is laid out and bound, so the
        // wait has to come before the tap.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Intent nextStarted(Activity activity, Class<?> target) {
        // The intent is taken off the queue. If nothing was started, next is null and the test
        // fails on getComponent rather than on the assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void rowsShowEachCategoryAndAChannelTapPlaysItsStream() {
        signIn(2, 5);
        LiveTvFragment fragment = openTab(4);
        Activity activity = fragment.requireActivity();
        RecyclerView rows = fragment.binding.rvLiveTv;
        idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Sports", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());

        // Row 0 holds its own horizontal list. Its second channel (position 1) should start the
        // player with the HD clip.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_cat_item), 1);
        assertTrue(nextStarted(activity, PlayerActivity.class).getStringExtra("trailerUrl").endsWith("uploads/clip_hd.mp4"));
    }

    @Test
    public void chipOpensTheCategoryGridWhichFollowsANewCategoryAndPlaysAChannel() {
        signIn(2, 5);
        LiveTvFragment fragment = openTab(4);
        Activity activity = fragment.requireActivity();
        // Two chips are expected. Position 0 opens News and position 1 opens Sports.
        idleUntil(() -> fragment.binding.rvChips.getAdapter().getItemCount() == 2);
        click(fragment.binding.rvChips, 0);
        // The activity is built from the exact intent the fragment started, so its extras arrive
        // as they would in the app.
        ActivityController<ChannelByCategoriesActivity> controller = Robolectric.buildActivity(ChannelByCategoriesActivity.class,
                nextStarted(activity, ChannelByCategoriesActivity.class)).setup();
        ChannelByCategoriesActivity channels = controller.get();
        TextView title = channels.findViewById(R.id.tv_title);
        RecyclerView grid = channels.findViewById(R.id.rv);
        assertEquals("News", title.getText().toString());

        click(fragment.binding.rvChips, 1);
        // newIntent delivers the second chip's intent to the same activity instance. The title and
        // grid views captured above are expected to update in place, not be recreated.
        controller.newIntent(nextStarted(activity, ChannelByCategoriesActivity.class));
        assertEquals("Sports", title.getText().toString());
        assertEquals(2, grid.getAdapter().getItemCount());

        click(grid, 0);
        // The grid's first channel should carry the SD clip, unlike the row channel in the first
        // test.
        assertTrue(shadowOf(channels).getNextStartedActivity().getStringExtra("trailerUrl").endsWith("uploads/clip_sd.mp4"));
    }
}
