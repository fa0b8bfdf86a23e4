package com.evmerix.constructor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evmerix.constructor.R;
import com.evmerix.constructor.adapter.ListFragmentAdapter;
import com.evmerix.constructor.entity.Category;
import com.evmerix.constructor.util.DataProvider;
import com.evmerix.constructor.util.Helper;

/**
 * Shows one category's offers in a pull-to-refresh list. setCategory and setContext must be called
 * before the view is created, because onCreateView loads the offers at once.
 * A fragment that the system recreates takes them back from its arguments and its activity.
 */
public class AbstractTabFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    protected static final int LAYOUT = R.layout.fragment_main;

    protected static DataProvider dataProvider;
    protected Category category;
    protected String title;
    protected View view;
    protected Context context;
    protected ListView listView;
    protected ListFragmentAdapter offerListAdapter;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    public AbstractTabFragment() {
        dataProvider = new DataProvider();
    }
    /**
     * Method that will be called when the refresh action will be performed
     */
    @Override
    public void onRefresh() {
        // Shows the refresh indicator, then reloads the offers after a delay
        // and hides the indicator again.
        mSwipeRefreshLayout.setRefreshing(true);
        // The reload is posted to the UI thread after a fixed 3000 ms. The indicator stays visible
        // for those three seconds whatever the data is.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
                getOffers();
            }
        }, 3000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LAYOUT, container, false);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        listView = (ListView) view.findViewById(R.id.listView);

        if (category == null) {
            category = (Category) getArguments().getSerializable("category");
            context = getActivity();
        }
        getOffers();
        Log.d("CATEGORY ", category.getTitle());

        return view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Replaces the category's offers with a freshly parsed list and installs a new adapter on
     * every call.
     */
    public void getOffers() {
        // clear empties the old list in place, and the previous adapter still holds that list.
        if (!category.isEmpty()) {
            category.getOffers().clear();
        }
        // This must run before the adapter is created, since each row loads its thumbnail through
        // ImageLoader.
        Helper.initializeImageLoader(context);

        category.setOffers(dataProvider.getData());

        offerListAdapter = new ListFragmentAdapter(context, category.getOffers());
        listView.setAdapter(offerListAdapter);

    }

    public void setCategory(Category category) {
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putSerializable("category", category);
        setArguments(arguments);
    }
}
