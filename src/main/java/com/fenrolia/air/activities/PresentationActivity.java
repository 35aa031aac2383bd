/*
 * Shows an onboarding pager of six fixed layouts, each hosted by a fragment that may loop a frame
 * animation while it is resumed. onCreate wires the adapter and sets the activity as page
 * listener. The next button is hidden once the last page is selected, the user can jump straight
 * to that last page, and the sign-in screen opens on request. The pager and button fields are set
 * in onCreate and read by the later handlers, so those handlers rely on onCreate having run first.
 */
package com.fenrolia.air.activities;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.fenrolia.air.R;

import java.util.ArrayList;

public class PresentationActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager = null;
    private Button mNextButton = null;

    /**
     * Inflates the layout whose id it receives as the "resource" argument; build it through
     * newInstance so the id travels in the arguments bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Set only when the inflated layout contains an imageTuto view; that view's drawable must
         * then be an AnimationDrawable, or the cast in onCreateView throws ClassCastException.
         */
        private AnimationDrawable mAnimationTuto = null;

        public static PlaceholderFragment newInstance(int resourceId) {
            PlaceholderFragment fragment = new PlaceholderFragment();

            Bundle bundle = new Bundle();
            bundle.putInt("resource", resourceId);

            fragment.setArguments(bundle);

            return fragment;
        }

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // With no "resource" argument the default -1 is read and the method returns a null
            // view, so the page shows nothing.
            int resourceId = getArguments().getInt("resource", -1);

            View view = null;

            if (resourceId != -1) {
                view = inflater.inflate(resourceId, container, false);

                View imageTutoView = view.findViewById(R.id.imageTuto);

                if (imageTutoView != null) {
                    mAnimationTuto = (AnimationDrawable) ((ImageView) imageTutoView).getDrawable();
                }
            }

            return view;
        }

        @Override
        public void onResume() {
            super.onResume();

            // Started here and stopped in onPause, so the frame animation runs only while this
            // page's fragment is resumed.
            if (mAnimationTuto != null) {
                mAnimationTuto.start();
            }
        }

        @Override
        public void onPause() {
            super.onPause();

            if (mAnimationTuto != null) {
                mAnimationTuto.stop();
            }
        }
    }

    /**
     * Builds all six page fragments up front in display order, and getItem hands back these same
     * instances by index: position 0 is the intro layout and position 5 the closing one.
     */
    private static class PresentationAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragmentList = new ArrayList<>();

        public PresentationAdapter(FragmentManager fm) {
            super(fm);

            fragmentList.add(PlaceholderFragment.newInstance(R.layout.fragment_presentation));
            fragmentList.add(PlaceholderFragment.newInstance(R.layout.fragment_tutorial_compass));
            fragmentList.add(PlaceholderFragment.newInstance(R.layout.fragment_tutorial_graph));
            fragmentList.add(PlaceholderFragment.newInstance(R.layout.fragment_tutorial_activity));
            fragmentList.add(PlaceholderFragment.newInstance(R.layout.fragment_tutorial_notification));
            fragmentList.add(PlaceholderFragment.newInstance(R.layout.fragment_presentation_end));
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_presentation);

        mNextButton = findViewById(R.id.buttonNext);

        PresentationAdapter presentationAdapter = new PresentationAdapter(getSupportFragmentManager());

        mViewPager = findViewById(R.id.viewPager);
        mViewPager.setAdapter(presentationAdapter);
        mViewPager.setOnPageChangeListener(this);
    }

    public void startApplication(View view) {
        Intent intent = new Intent(this, SignInActivity.class);
        startActivity(intent);
    }

    public void skipPresentation(View view) {
        // With six pages getCount() is 6, so this selects index 5, the closing page, and
        // onPageSelected then hides the next button.
        mViewPager.setCurrentItem(mViewPager.getAdapter().getCount() - 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The button is hidden only on the last index (5 of 6 pages) and shown again on any
        // earlier page when the user swipes back.
        mNextButton.setVisibility(position == mViewPager.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
