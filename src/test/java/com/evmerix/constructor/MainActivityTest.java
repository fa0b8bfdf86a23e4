/*
 * Launches MainActivity under Robolectric with Helper's static data strings altered, then checks
 * the tab titles and order, the first tab's rows and rating images, the intent a row click starts,
 * survival across recreation and the timed refresh. The strings are altered before the activity is
 * built so onCreate reads the altered data, and tearDown puts the saved strings back because
 * Helper's fields are static and shared by every test in the run.
 */
package com.evmerix.constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evmerix.constructor.fragment.AbstractTabFragment;
import com.evmerix.constructor.util.Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final String categorys = Helper.categorys;
    private final String applications = Helper.applications;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The categories come in reverse order; the tabs must still follow category_position.
        List<String> entries = Arrays.asList(categorys.substring(1, categorys.length() - 1).split("(?<=\\}),"));
        Collections.reverse(entries);
        Helper.categorys = "[" + String.join(",", entries) + "]";
        // The first offer gets a rating outside 1 to 5, the second a 3 and a link of its own.
        Helper.applications = applications.replaceFirst("\"application_rating\":5", "\"application_rating\":0")
                .replaceFirst("\"application_rating\":5", "\"application_rating\":3")
                .replaceFirst("(Wikia: GTA.*?download_link\":\")[^\"]*", "$1http://offer.example/2");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evmerix.constructor");
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        // Runs the work posted to the main looper during setup, so the tab fragments have views
        // before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        Helper.categorys = categorys;
        Helper.applications = applications;
    }

    private AbstractTabFragment firstTab() {
        // Relies on the first fragment in the manager being the tab at position 0.
        return (AbstractTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private ListView firstList() {
        return (ListView) firstTab().getView().findViewById(R.id.listView);
    }

    @Test
    public void opensWithOneTabPerCategoryInOrder() {
        PagerAdapter tabs = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        assertEquals(4, tabs.getCount());
        String[] titles = {"Main", "Popular", "Best", "New"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getPageTitle(i));
        }
        // Five laid-out rows, which getChildAt in the later tests needs.
        assertEquals(5, firstList().getChildCount());
    }

    @Test
    public void tabListsItsOffersAgainWhenTheSystemRecreatesIt() {
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, firstList().getAdapter().getCount());
        assertEquals("Main", ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getPageTitle(0));
    }

    @Test
    public void tabListsItsOffersWithTheirRatings() {
        ListView list = firstList();
        assertEquals(5, list.getAdapter().getCount());
        // 0 stands for no drawable: the first row's rating of 0 is expected to show none, and the
        // second row's 3 shows rating_3.
        int[] stars = {0, R.drawable.rating_3, R.drawable.rating_5, R.drawable.rating_5, R.drawable.rating_5};
        String[] names = {"Grand Theft Auto V: The Manual", "Wikia: GTA", "Weaphones Gun Sim Free Vol 1",
                "Cheats for GTA", "Cheats GTA 5 all platform"};
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textViewTitle)).getText());
            Drawable rating = ((ImageView) row.findViewById(R.id.imageViewRating)).getDrawable();
            assertEquals(stars[i], rating == null ? 0 : shadowOf(rating).getCreatedFromResId());
        }
    }

    @Test
    public void tapOnRowOpensDownloadLink() {
        firstList().getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://offer.example/2", opened.getDataString());
    }

    @Test
    public void refreshShowsIndicatorThenReloads() {
        AbstractTabFragment tab = firstTab();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) tab.getView().findViewById(R.id.refresh);
        ListAdapter before = firstList().getAdapter();
        tab.onRefresh();
        assertTrue(refresh.isRefreshing());
        // Idling 2999 ms and then 1 ms pins the reload to exactly 3000 ms after onRefresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(refresh.isRefreshing());
        // The reload installs a new adapter instead of refilling the old one.
        assertNotSame(before, firstList().getAdapter());
        assertEquals(5, firstList().getAdapter().getCount());
    }
}
