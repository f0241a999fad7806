package com.eldetro.meteo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The four pages of a time machine result.
 */
public class TimeMachinePagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public TimeMachinePagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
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

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Every page is reported as gone, so a new result rebuilds all the pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
