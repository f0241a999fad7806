/*
 * Turns a tab position into a newly built screen fragment for a state-saving tab pager, with the
 * number of tabs fixed when the adapter is built. getItem makes a fresh fragment for each request,
 * and getItemPosition makes the pager drop and rebuild existing pages whenever the data set is
 * reported changed.
 */
package com.eldetro.meteo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {

    // Count number of tabs
    int mNumOfTabs;

    /**
     * NumOfTabs should be at most 8, because only positions 0 to 7 produce a fragment and any
     * other position gets null.
     */
    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment= new FragmentWeather();
                break;
            case 1:
                return new FragmentTemperatura();
            case 2:
                return new FragmentPrecipitazioni();
            case 3:
                return new FragmentVento();
            case 4:
                return new FragmentAlba();
            case 5:
                return new FragmentUmidita();
            case 6:
                return new FragmentPressione();
            case 7:
                return new FragmentVisibilita();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every cached page as gone, so notifyDataSetChanged rebuilds all tabs
        // through getItem.
        return POSITION_NONE;
    }
}
