package com.pellador.training.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 以Fragment列表为页面的ViewPager适配器，页面标题由调用处设置到TabLayout上
 */
public class CollectPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    /**
     * The one-argument constructor keeps setUserVisibleHint calls, which BaseMvpFragment's lazy
     * loading relies on.
     */
    public CollectPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The page's id is its fragment's identity, so a page rebuilt in a new list replaces the old
     * one instead of the old page being found again under the same position's tag.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }
}
