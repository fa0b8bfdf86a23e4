/*
 * Builds a tab pager from the categories: they are read once, sorted by position, and the
 * anonymous adapter reads that same list for tab count, titles and fragments, so position i means
 * the same category in all three.
 */
package com.evmerix.constructor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.evmerix.constructor.entity.Category;
import com.evmerix.constructor.fragment.AbstractTabFragment;
import com.evmerix.constructor.util.DataProvider;

import java.util.Collections;
import java.util.List;

/**
 * The start: one tab per category, in category_position order, each an AbstractTabFragment.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final List<Category> categories = new DataProvider().getCategory();
        // Sorting must come before setAdapter; it reorders the list in place by position through
        // Category.compareTo.
        Collections.sort(categories);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for positions that have no fragment in the manager
                // yet; category and context are set before the fragment is returned.
                AbstractTabFragment fragment = new AbstractTabFragment();
                fragment.setCategory(categories.get(position));
                fragment.setContext(MainActivity.this);
                return fragment;
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getTitle();
            }
        });
    }
}
