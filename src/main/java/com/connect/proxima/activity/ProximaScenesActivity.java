/*
 * Builds a three-page pager (placeholder, home card, feed) and opens it on the home card. Swiping
 * to page 0 finishes the activity, and a link from the feed opens in a viewer and finishes it too.
 * Resume and pause are passed to every page, and Back goes to the current page's goBack. A
 * HomeKeyWatcher with a SceneHost listener runs from creation until onDestroy stops it.
 */
package com.connect.proxima.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.scene.SceneHost;
import app.ui.homekey.watch.HomeKeyWatcher;
import app.ui.view.BasePageView;
import app.ui.view.FeedView;
import app.ui.view.HomeCardView;
import app.ui.view.PlaceholderCardView;

import com.connect.proxima.core.view.ProximaViewPager;
import com.daldedex.cleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene page over the lock screen: an empty page (swiping to it closes the scene), the clock
 * card and the feed. While it is up, Home and Recents bring it back.
 */
public class ProximaScenesActivity extends BaseActivity {
    /**
     * These indexes follow the order in which onCreate adds the pages.
     */
    public static final int PAGE_UNLOCK = 0;
    public static final int PAGE_HOME = 1;

    public ProximaViewPager viewPager;
    public final List<BasePageView> pages = new ArrayList<>();
    public HomeKeyWatcher homeKeyWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.proxima_activity_scenes);
        FeedView feedView = new FeedView(this);
        feedView.navigationListener = this::openLink;
        // The order matters: index 0 must stay the placeholder and index 1 the home card, to match
        // the constants.
        pages.add(new PlaceholderCardView(this));
        pages.add(new HomeCardView(this));
        pages.add(feedView);
        viewPager = findViewById(R.id.proxima_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page itself as the key, so a view matches only
                // itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page view is created once in onCreate and reused. destroyItem removes it
                // from the container, so adding it again does not find it already attached to a
                // parent.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Set without animation after the adapter and before the listener is added, so the home
        // card shows first without triggering onPageSelected.
        viewPager.setCurrentItem(PAGE_HOME, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == PAGE_UNLOCK) finish();
            }
        });
        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.homeKeyListener = new SceneHost(this);
        // The watcher keeps running while the activity is paused; only onDestroy stops it.
        homeKeyWatcher.startWatching();
    }

    /**
     * A feed link leaves the scene and opens in the browser.
     */
    public void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Finished after the viewer starts, so the scene is not left waiting behind it.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (BasePageView page : pages) page.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (BasePageView page : pages) page.onPause();
    }

    /**
     * Back stays on the scene: it goes back within the page shown (the feed's history).
     */
    @Override
    public void onBackPressed() {
        // The current index always has a page, because the adapter's count is the size of the
        // list.
        pages.get(viewPager.getCurrentItem()).goBack();
    }

    @Override
    protected void onDestroy() {
        homeKeyWatcher.stopWatching();
        super.onDestroy();
    }
}
