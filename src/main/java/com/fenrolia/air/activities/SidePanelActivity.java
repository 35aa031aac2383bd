/*
 * Hosts a center overview fragment between a favorites panel on the left and a settings panel on
 * the right. The center view slides sideways with an ObjectAnimator to uncover either side. Only
 * one animation is tracked at a time, in mCurrentAnimation, and the openers, the back key and the
 * center click listener do nothing while it is running. onPause saves its play position and
 * cancels it, and onResume seeks back and restarts it. When the layout has no centerPanel view,
 * the container stays null, the side fragments are not hidden and the openers do nothing. Zone and
 * settings callbacks from the child fragments are routed to the center fragment.
 */
package com.fenrolia.air.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fenrolia.air.R;
import com.fenrolia.air.fragments.AirOverviewFragment;
import com.fenrolia.air.fragments.FavoriteZoneFragment;
import com.fenrolia.air.fragments.SettingsFragment;
import com.fenrolia.air.models.Zone;
import com.fenrolia.air.widgets.CenterPanelLayout;

import hotchemi.android.rate.AppRate;

public class SidePanelActivity extends BaseActivity
        implements AirOverviewFragment.OnFragmentInteractionListener,
        FavoriteZoneFragment.OnFragmentInteractionListener,
        SettingsFragment.OnFragmentInteractionListener {

    private AirOverviewFragment mCenterFragment = null;
    private SettingsFragment mRightFragment = null;
    private FavoriteZoneFragment mLeftFragment = null;
    private CenterPanelLayout mMainContainer = null;

    private ObjectAnimator mCurrentAnimation = null;
    /**
     * -1 means no saved position; a value of zero or more is the play time captured in onPause,
     * consumed once by onResume.
     */
    private long mCurrentPlayTimeAnimation = -1;

    /**
     * True between onResume and onPause; onZoneSelected only starts the closing animation while
     * this holds.
     */
    private boolean mIsRunning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_side_panel);

        mCenterFragment = (AirOverviewFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentCenter);
        mRightFragment = (SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentRight);
        mLeftFragment = (FavoriteZoneFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentLeft);

        if (findViewById(R.id.centerPanel) != null) {
            mMainContainer = findViewById(R.id.centerPanel);
            mMainContainer.setOnClickListener(mOnClickCenterPanel);

            // Both side fragments start hidden and are shown only when their panel is opened.
            getSupportFragmentManager().beginTransaction().hide(mLeftFragment).hide(mRightFragment).commit();
        }

        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mIsRunning = true;

        if (mCurrentAnimation != null && mCurrentPlayTimeAnimation >= 0) {
            // Seeks the saved animation to the stored play time before starting it again, then
            // clears the stored value so a later resume does not replay it.
            mCurrentAnimation.setCurrentPlayTime(mCurrentPlayTimeAnimation);
            mCurrentPlayTimeAnimation = -1;
            mCurrentAnimation.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        mIsRunning = false;

        if (mCurrentAnimation != null && mCurrentAnimation.isRunning()) {
            mCurrentPlayTimeAnimation = mCurrentAnimation.getCurrentPlayTime();
            // Cancelling leaves the panel at its partial position; the saved play time lets
            // onResume continue the same slide from there.
            mCurrentAnimation.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        if (mCurrentAnimation != null && mCurrentAnimation.isRunning()) {
            return;
        }

        // At x 0 no panel is open, so back leaves the activity; otherwise back only slides the
        // center panel home.
        if (mMainContainer == null || mMainContainer.getX() == 0) {
            super.onBackPressed();
        } else {
            mOnClickCenterPanel.onClick(mMainContainer);
        }
    }

    @Override
    public void onLeftButtonClicked() {
        if (mCurrentAnimation != null && mCurrentAnimation.isRunning()) {
            return;
        }

        if (mMainContainer != null) {
            getSupportFragmentManager().beginTransaction().show(mLeftFragment).commit();

            // Leaves a strip as wide as the minimum action button width visible; for a 1080 px
            // container and a 144 px dimension the panel slides to x 936.
            float width = mMainContainer.getWidth() - getResources().getDimension(R.dimen.abc_action_button_min_width_material);

            mCurrentAnimation = ObjectAnimator.ofFloat(mMainContainer, "x", 0, width);
            mCurrentAnimation.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
            // Invalidates the parent on every frame so the area uncovered by the moving panel is
            // redrawn.
            mCurrentAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ((ViewGroup) mMainContainer.getParent()).invalidate();
                }
            });
            mCurrentAnimation.start();

            // The center panel intercepts touch events while a side panel is open
            mMainContainer.setInterceptTouchEvent(true);

            ((ViewGroup) mMainContainer.getParent()).invalidate();
        }
    }

    @Override
    public void onRightButtonClicked() {
        if (mCurrentAnimation != null && mCurrentAnimation.isRunning()) {
            return;
        }

        if (mMainContainer != null) {
            getSupportFragmentManager().beginTransaction().show(mRightFragment).commit();

            float width = mMainContainer.getWidth() - getResources().getDimension(R.dimen.abc_action_button_min_width_material);
            // The negative target slides the center panel left to uncover the right-hand settings
            // fragment, by the same distance as the left opener.
            mCurrentAnimation = ObjectAnimator.ofFloat(mMainContainer, "x", 0, -width);
            mCurrentAnimation.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
            mCurrentAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ((ViewGroup) mMainContainer.getParent()).invalidate();
                }
            });
            mCurrentAnimation.start();

            // The center panel intercepts touch events while a side panel is open
            mMainContainer.setInterceptTouchEvent(true);
        }
    }

    @Override
    public void onZoneSelected(String code) {
        if (mIsRunning) {
            // The listener ignores its View argument, so null is enough to close an open panel.
            mOnClickCenterPanel.onClick(null);
        }

        // Selecting the zone that is already current only closes the panel. A different code
        // becomes the current zone and is then either reloaded through LoadingActivity, which
        // clears the task, or redrawn in place by the center fragment.
        if (! mApplication.getCurrentZone().info.code.equals(code)) {
            mApplication.setCurrentZone(code);

            Zone currentZone = mApplication.getCurrentZone();

            if (currentZone.needRefresh()) {
                Intent intent = new Intent(this, LoadingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                mCenterFragment.update();
            }
        }
    }

    private View.OnClickListener mOnClickCenterPanel = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mMainContainer != null && mMainContainer.getX() != 0 &&
                    (mCurrentAnimation == null || !mCurrentAnimation.isRunning())) {
                // With a single value the animator starts x from wherever the panel is now and
                // ends at 0, so one listener closes either side.
                mCurrentAnimation = ObjectAnimator.ofFloat(mMainContainer, "x", 0);
                mCurrentAnimation.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
                mCurrentAnimation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // A cancelled run also reaches onAnimationEnd, but with a fraction below
                        // 1. Only a completed slide hides both side fragments and stops the center
                        // panel from intercepting touches.
                        if (mCurrentAnimation.getAnimatedFraction() == 1) {
                            getSupportFragmentManager().beginTransaction().hide(mRightFragment).hide(mLeftFragment).commit();

                            mMainContainer.setInterceptTouchEvent(false);
                        }
                    }
                });
                mCurrentAnimation.start();
            }
        }
    };

    @Override
    public void onSensibilityChanged(int sensibility) {
        mCenterFragment.updateSensibility();
    }

    @Override
    public void onTemperatureUnitChanged(int unit) {
        // Temperature unit and date format changes both trigger the same center-fragment refresh.
        mCenterFragment.updateUnits();
    }

    @Override
    public void onDateFormatChanged(int dateFormat) {
        mCenterFragment.updateUnits();
    }
}
