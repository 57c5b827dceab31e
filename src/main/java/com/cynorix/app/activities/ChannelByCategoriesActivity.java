/*
 * Shows the live TV channels of one category and plays a tapped channel's stream in
 * PlayerActivity. The launching intent supplies the category as a title and a JSON array of
 * channels. onCreate wires the list and buttons once, and both onCreate and onNewIntent go through
 * showCategory, so a reused instance replaces its title and list with the new category.
 */
package com.cynorix.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cynorix.app.R;
import com.cynorix.app.adapters.LiveTvObjectAdapter;
import com.cynorix.app.databinding.ActivityChannelByCategoriesBinding;
import com.cynorix.app.model.LiveTv;
import com.google.gson.Gson;

import java.util.Arrays;

public class ChannelByCategoriesActivity extends AppCompatActivity {

    ActivityChannelByCategoriesBinding binding;
    LiveTvObjectAdapter adapter = new LiveTvObjectAdapter(2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_by_categories);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClick(item -> startActivity(new Intent(this, PlayerActivity.class).putExtra("trailerUrl", item.getStreamUrl())));
        binding.btnBack.setOnClickListener(v -> finish());
        showCategory(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the category on screen, so later reads see the new extras
        // rather than the first launch's.
        setIntent(intent);
        showCategory(intent);
    }

    private void showCategory(Intent intent) {
        binding.tvTitle.setText(intent.getStringExtra("catName"));
        // Gson turns the JSON text into an array, and Arrays.asList wraps it as a fixed-size list
        // for the adapter.
        adapter.updateItems(Arrays.asList(new Gson().fromJson(intent.getStringExtra("channelListByCat"), LiveTv.DataItem.TvChannelItem[].class)));
    }
}
