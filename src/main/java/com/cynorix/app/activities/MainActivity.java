/*
 * Hosts the app's main tabs. Each nav-bar child opens the fragment at the same index of TABS in
 * the container; the chosen child is tinted with the app color and the rest turn gray. The nav bar
 * must have at least as many children as TABS, each a TextView, because select casts and colors
 * them by index. Other screens can jump to the watch list through openWatchList.
 */
package com.cynorix.app.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivityMainBinding;
import com.cynorix.app.fragments.DiscoverFragment;
import com.cynorix.app.fragments.EditProfileFragment;
import com.cynorix.app.fragments.HomeFragment;
import com.cynorix.app.fragments.LiveTvFragment;
import com.cynorix.app.fragments.ReelsFragment;
import com.cynorix.app.fragments.UpcomingFragment;
import com.cynorix.app.fragments.WatchListFragment;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    // In the order of the nav bar's items.
    private static final List<Class<? extends Fragment>> TABS = Arrays.asList(HomeFragment.class, DiscoverFragment.class,
            UpcomingFragment.class, ReelsFragment.class, LiveTvFragment.class, WatchListFragment.class, EditProfileFragment.class);
    ViewGroup navBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        navBar = (ViewGroup) binding.navBar.getRoot();
        for (int i = 0; i < TABS.size(); i++) {
            // A per-iteration copy, since the lambda can only capture an effectively final value.
            int tab = i;
            navBar.getChildAt(i).setOnClickListener(v -> select(tab));
        }
        select(0);
    }

    public void openWatchList() {
        // Looks the tab up by class, which gives 5 with the current order, so reordering TABS
        // still points this at the watch list.
        select(TABS.indexOf(WatchListFragment.class));
    }

    // A fresh fragment each time, so a tab always starts from its first page.
    private void select(int tab) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, TABS.get(tab), null).commit();
        for (int i = 0; i < TABS.size(); i++) {
            ((TextView) navBar.getChildAt(i)).setTextColor(getColor(i == tab ? R.color.app_color : R.color.gray_light_text));
        }
    }
}
