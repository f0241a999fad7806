package com.eldetro.meteo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The four pages of a time machine result. The tab count and the rebuild of every page on a new
 * result come from the main screen's PagerAdapter.
 */
public class TimeMachinePagerAdapter extends PagerAdapter {

    public TimeMachinePagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm, NumOfTabs);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentTmPage1();
            case 1:
                return new FragmentTmPage2();
            case 2:
                return new FragmentTmPage3();
            case 3:
                return new FragmentTmPage4();
        }
        return null;
    }
}
