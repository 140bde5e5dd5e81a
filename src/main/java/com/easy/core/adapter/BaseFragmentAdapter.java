/*
 * The page count is the size of the titles SparseArray, createFragment hands each page to the
 * subclass's createPageFragment, and bindTabLayout labels each tab from the same array.
 * getItemCount reads the array live, so fill getTitles() before the pager first asks for pages.
 */
package com.easy.core.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A ViewPager2 adapter for tabbed pages: one page per entry of getTitles() (position -> title);
 * subclasses make the page in createPageFragment.
 */
public abstract class BaseFragmentAdapter extends FragmentStateAdapter {
    private final SparseArray<String> titles = new SparseArray<>();

    public BaseFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public BaseFragmentAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public SparseArray<String> getTitles() {
        return titles;
    }

    protected abstract Fragment createPageFragment(int position);

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createPageFragment(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from size() while titles are looked up by key, so the keys must run 0 to
        // n-1 with no gaps; with keys 0 and 2 the count is 2 and the second tab's title is null.
        return titles.size();
    }

    /** Links the tabs to the pager (which must already hold this adapter), titled from getTitles(). */
    public void bindTabLayout(TabLayout tabLayout, ViewPager2 viewPager) {
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }
}
