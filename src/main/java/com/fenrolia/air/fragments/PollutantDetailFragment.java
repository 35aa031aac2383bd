/*
 * Shows one page per pollutant in a ViewPager built in code, opening at the pollutant named in the
 * arguments. Each page is a PollutantFragment whose pollutant code, images and arrow visibility
 * travel in its argument bundle, and whose texts are string resources found by names built from
 * that code. The pages' arrow buttons call one shared listener in this fragment, which moves the
 * pager one page left or right. The adapter sets that listener on every page it instantiates,
 * including pages restored from saved state.
 */
package com.fenrolia.air.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrolia.air.R;

public class PollutantDetailFragment extends Fragment {
    /**
     * Argument key for the pollutant code; the value must match an entry of sPollutantArray to
     * choose the opening page.
     */
    public static String ARG_POLLUTANT_ID = "pollutantID";

    /**
     * Page order and the codes used in resource names; row i of sPollutantImages belongs to code
     * i, so both arrays must keep the same length and order.
     */
    private static String[] sPollutantArray = {"PM", "NO2", "O3", "SO2", "CO", "VOC"};

    /**
     * Left and right image for each pollutant, in the same order as sPollutantArray.
     */
    private static int[][] sPollutantImages = {
            {R.drawable.image_highway, R.drawable.image_factory},
            {R.drawable.image_smoking, R.drawable.image_factory},
            {R.drawable.image_sunset_left, R.drawable.image_sunset_right},
            {R.drawable.image_deforestation, R.drawable.image_oil_well},
            {R.drawable.image_smoking, R.drawable.image_heater},
            {R.drawable.image_smoking, R.drawable.image_factory}
    };

    /**
     * Read by the arrow listener, so the arrows work only after onCreateView has created the
     * pager.
     */
    private ViewPager mViewPager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create ViewPager at runtime
        mViewPager = new ViewPager(getActivity());
        // The pager fills its parent and then gets a fixed id, which FragmentPagerAdapter needs
        // because it tags its page fragments with the container's id.
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        );

        // setAdapter ...
        mViewPager.setAdapter(new PollutantAdapter(getChildFragmentManager()));

        // setId
        mViewPager.setId(android.R.id.primary);

        // Current item
        String pollutantId = getArguments().getString(ARG_POLLUTANT_ID);
        // The arguments bundle must be set before this point. Without the argument, or with a code
        // not in sPollutantArray, the pager stays on page 0; "O3", for example, opens page 2.
        if (pollutantId != null) {
            for (int i = 0; i < sPollutantArray.length; i++) {
                if (sPollutantArray[i].equals(pollutantId)) {
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }
        }

        // Layout
        return mViewPager;
    }

    public static class PollutantFragment extends Fragment {
        /**
         * Page id must be between 0 and 5; it selects code sPollutantArray[id] and row id of
         * sPollutantImages. The left arrow shows on every page except the first, and the right
         * arrow on every page except the last: id 0 hides left, id 5 hides right.
         */
        public static PollutantFragment newInstance(int id, OnArrowClickListener listener) {
            PollutantFragment pollutantFragment = new PollutantFragment();

            Bundle bundle = new Bundle();
            bundle.putString("pollutantId", sPollutantArray[id]);
            bundle.putInt("imageLeft", sPollutantImages[id][0]);
            bundle.putInt("imageRight", sPollutantImages[id][1]);
            bundle.putBoolean("leftArrow", id > 0);
            bundle.putBoolean("rightArrow", id < sPollutantArray.length - 1);

            pollutantFragment.setArguments(bundle);

            // The listener is not kept in the arguments; the adapter sets it again on a fragment
            // recreated from saved state. The click handlers check for null.
            pollutantFragment.setOnArrowClickListener(listener);

            return pollutantFragment;
        }

        private OnArrowClickListener mListener = null;

        public interface OnArrowClickListener {
            void onLeftArrowClicked();
            void onRightArrowClicked();
        }

        public void setOnArrowClickListener(OnArrowClickListener listener) {
            mListener = listener;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_info_pollutant, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            // Texts are looked up by name from the code: for "NO2" they are NO2, formula_NO2,
            // info_pollutant_definition_NO2, info_pollutant_origins_NO2 and
            // info_pollutant_risks_NO2. Each must exist, because getIdentifier returns 0 for a
            // missing name and setText with 0 throws.
            super.onViewCreated(view, savedInstanceState);

            // pollutantId
            String pollutantId = getArguments().getString("pollutantId");

            // Left and Right
            ((ImageView) view.findViewById(R.id.imagePollutionLeft)).setImageResource(
                    getArguments().getInt("imageLeft")
            );
            ((ImageView) view.findViewById(R.id.imagePollutionRight)).setImageResource(
                    getArguments().getInt("imageRight")
            );

            // setText - Title
            ((TextView) view.findViewById(R.id.textTitle)).setText(getResources().getIdentifier(
                    pollutantId, "string", getActivity().getPackageName()));

            // setText - Formula
            ((TextView) view.findViewById(R.id.textFormula)).setText(getResources().getIdentifier(
                    "formula_" + pollutantId, "string", getActivity().getPackageName()));

            // info_pollutant_definition_*
            ((TextView) view.findViewById(R.id.textDefinition)).setText(getResources().getIdentifier(
                    "info_pollutant_definition_" + pollutantId, "string", getActivity().getPackageName()));

            // info_pollutant_origins_*
            ((TextView) view.findViewById(R.id.textOrigins)).setText(getResources().getIdentifier(
                    "info_pollutant_origins_" + pollutantId, "string", getActivity().getPackageName()));

            // info_pollutant_risks_*
            ((TextView) view.findViewById(R.id.textRisks)).setText(getResources().getIdentifier(
                    "info_pollutant_risks_" + pollutantId, "string", getActivity().getPackageName()));

            // buttonArrowLeft
            View buttonArrowLeft = view.findViewById(R.id.buttonArrowLeft);
            if (getArguments().getBoolean("leftArrow")) {
                buttonArrowLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onLeftArrowClicked();
                    }
                });
            }
            else {
                // INVISIBLE rather than GONE keeps the button's space, so the layout looks the
                // same on the first and last pages.
                buttonArrowLeft.setVisibility(View.INVISIBLE);
            }

            // buttonArrowRight
            View buttonArrowRight = view.findViewById(R.id.buttonArrowRight);
            if (getArguments().getBoolean("rightArrow")) {
                buttonArrowRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onRightArrowClicked();
                    }
                });
            }
            else {
                buttonArrowRight.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * PollutantAdapter
     */
    private class PollutantAdapter extends FragmentPagerAdapter {
        public PollutantAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when no fragment exists yet for this position; the page index is also
            // the id passed to newInstance.
            return PollutantFragment.newInstance(position, mOnArrowClickListener);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When the manager already holds a fragment for this page, as after a restore, the
            // base class returns it without calling getItem, so the listener is set again here.
            Object item = super.instantiateItem(container, position);
            ((PollutantFragment) item).setOnArrowClickListener(mOnArrowClickListener);
            return item;
        }

        @Override
        public int getCount() {
            return sPollutantArray.length;
        }
    }

    /**
     * Shared by all pages. The bounds checks keep the pager between page 0 and the last page, even
     * though the arrows at both ends are already hidden.
     */
    private PollutantFragment.OnArrowClickListener mOnArrowClickListener = new PollutantFragment.OnArrowClickListener() {
        @Override
        public void onLeftArrowClicked() {
            if (mViewPager.getCurrentItem() > 0) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            }
        }

        @Override
        public void onRightArrowClicked() {
            if (mViewPager.getCurrentItem() < mViewPager.getAdapter().getCount() - 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            }
        }
    };
}
