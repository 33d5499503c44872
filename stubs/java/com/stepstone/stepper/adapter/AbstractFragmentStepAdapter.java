// Stand-in for stepstone material-stepper (com.stepstone.stepper, not served): steps that are Fragments, paged by the stepper's
// ViewPager and kept alive while the stepper lives.
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter extends FragmentPagerAdapter implements StepAdapter {

    private final FragmentManager fragmentManager;
    protected final Context context;

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) createStep(position);
    }

    @Override
    public Step findStep(int position) {
        // the tag FragmentPagerAdapter gives the fragment it adds
        return (Step) fragmentManager.findFragmentByTag("android:switcher:" + StepperLayout.PAGER_ID + ":" + position);
    }

    @Override
    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).create();
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return this;
    }
}
