/*
 * Expands a group so that the children built for it within 300 ms fade in.
 * expandGroupWithAnimation marks the group on the adapter, expands it, and clears the mark after
 * the same 300 ms; the adapter's getChildView starts a fade on each child view of the marked
 * group. Collapsing is never animated.
 */
package com.fenrolia.air.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose groups can be expanded with their children fading in. Its adapter
 * extends AnimatedExpandableListAdapter and gives its children through the getReal* methods.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final int ANIMATION_DURATION = 300;

    private AnimatedExpandableListAdapter mAdapter;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // With any other adapter the field is null, and expandGroupWithAnimation just expands.
        mAdapter = adapter instanceof AnimatedExpandableListAdapter ? (AnimatedExpandableListAdapter) adapter : null;
    }

    /**
     * Expands the group; the children shown within the animation's duration fade in.
     */
    public boolean expandGroupWithAnimation(int groupPosition) {
        if (mAdapter != null) {
            // Set before expandGroup, so the child views built during the expansion already see
            // the mark.
            mAdapter.mAnimatedGroup = groupPosition;
            // Child views built after the delay, such as rows scrolled in later, get no fade.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.mAnimatedGroup = -1;
                }
            }, ANIMATION_DURATION);
        }
        return expandGroup(groupPosition);
    }

    /**
     * Collapses the group; its children leave at once.
     */
    public boolean collapseGroupWithAnimation(int groupPosition) {
        return collapseGroup(groupPosition);
    }

    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * -1 matches no group, since positions start at 0.
         */
        private int mAnimatedGroup = -1;

        public abstract int getRealChildrenCount(int groupPosition);

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        /**
         * Final, so subclasses give their children only through getReal*, and every child view
         * passes the fade check.
         */
        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // Each view returned, reused or new, gets a fresh 0-to-1 fade.
            if (groupPosition == mAnimatedGroup) {
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(ANIMATION_DURATION);
                view.startAnimation(animation);
            }
            return view;
        }
    }
}
