package com.eldetro.meteo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {

    // Count number of tabs
    int mNumOfTabs;

    /**
     * Tab count reported to the pager. getItem only builds pages for positions 0 to 7, so counts
     * above 8 give pages without fragments.
     */
    public PagerAdapter(FragmentManager fm, int NumOfTabsumb) {
        super(fm);
        this.mNumOfTabs = NumOfTabsumb;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        // Any position above 7 falls through to the final return and yields null.
        switch (position) {
            case 0:
                fragment= new FragmentWeather();
                break;
            case 1:
                FragmentTemperatura tab2 = new FragmentTemperatura();
                return tab2;
            case 2:
                FragmentPrecipitazioni tab3 = new FragmentPrecipitazioni();
                return tab3;
            case 3:
                FragmentVento tab4 = new FragmentVento();
                return tab4;
            case 4:
                FragmentAlba tab5 = new FragmentAlba();
                return tab5;
            case 5:
                FragmentUmidita tab6 = new FragmentUmidita();
                return tab6;
            case 6:
                FragmentPressione tab7 = new FragmentPressione();
                return tab7;
            case 7:
                FragmentVisibilita tab8 = new FragmentVisibilita();
                return tab8;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Reporting every page as gone makes the pager rebuild all fragments whenever
     * notifyDataSetChanged is called.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
