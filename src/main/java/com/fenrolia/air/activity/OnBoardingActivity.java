/*
 * Shows a four-page onboarding carousel that advances every four seconds while resumed, then sends
 * the user through the privacy policy screen before account setup or sign-in. A single Timer
 * drives next() on the UI thread. onResume and a settled or idle pager start it; onPause and a
 * user drag stop it. The skip and sign-in buttons record the chosen path in mSignIn, and
 * onActivityResult reads that flag once the privacy screen returns RESULT_OK.
 */
package com.fenrolia.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrolia.air.R;
import com.rd.PageIndicatorView;

import java.util.Timer;
import java.util.TimerTask;

public class OnBoardingActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Both the first delay and the period of the auto-slide timer, in milliseconds.
     */
    private static final long SLIDING_PAGE_INTERVAL = 4000;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    PageIndicatorView mIndicator;
    @BindView(R.id.buttonSignIn)
    Button mSignInButton;

    private Adapter mAdapter;
    private Timer mTimer;
    /**
     * True when sign-in opened the privacy screen, false for skip. onActivityResult reads it, so
     * it must be set before requestPrivacyPolicyAgreement is called.
     */
    private Boolean mSignIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);

        mAdapter = new Adapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);

        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleTimer();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag stops auto-sliding so the timer cannot move the page under the finger. Once the
        // pager settles or goes idle while resumed, a new timer starts with a full interval delay. If
        // SETTLING or IDLE arrives while a timer is still running, scheduleTimer leaves that timer in
        // place.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                FirebaseAnalytics.getInstance(this).logEvent("swipe_onboarding", null);
                cancelTimer();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
            case ViewPager.SCROLL_STATE_IDLE:
                // SETTLING or IDLE can still arrive after onPause has cancelled the timer. This
                // check keeps such a late event from restarting it while the activity is not in
                // the foreground.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    scheduleTimer();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Advances one page and wraps to the first after the last. With four pages, item 3 gives
     * nextItem 4, which is not below getCount(), so the pager returns to 0.
     */
    public void next() {
        final int currentItem = mViewPager.getCurrentItem();
        int nextItem = currentItem + 1;
        if (nextItem < mAdapter.getCount()) {
            mViewPager.setCurrentItem(nextItem);
        } else {
            mViewPager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.buttonSkip)
    public void skip() {
        mSignIn = false;
        requestPrivacyPolicyAgreement();
    }

    @OnClick(R.id.buttonSignIn)
    public void signIn() {
        mSignIn = true;
        requestPrivacyPolicyAgreement();
    }

    private void requestPrivacyPolicyAgreement() {
        startActivityForResult(new Intent(this, PrivacyPolicyActivity.class), PrivacyPolicyActivity.RC_PRIVACY_POLICY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelTimer();
    }

    /**
     * Only one timer may run at a time. Without the early return, repeated calls from onResume, SETTLING
     * and IDLE would stack timers and advance several pages per interval.
     */
    private void scheduleTimer() {
        if(mTimer != null) {
            return;
        }

        // A new Timer is needed each time because a cancelled Timer cannot take new tasks.
        // cancelTimer nulls the field so the guard above lets a fresh one through.
        mTimer = new Timer();

        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the timer's background thread, but the pager may only change on
                // the UI thread, so next() is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        next();
                    }
                });
            }
        }, SLIDING_PAGE_INTERVAL, SLIDING_PAGE_INTERVAL);
    }

    private void cancelTimer() {
        if(mTimer != null) {
            // cancel stops future runs and purge drops the cancelled task from the queue. Clearing
            // the field lets scheduleTimer start again later.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or other result leaves the user on the onboarding pages to choose again.
        if((requestCode == PrivacyPolicyActivity.RC_PRIVACY_POLICY) && (resultCode == RESULT_OK)) {
            if(mSignIn) {
                final Intent signInIntent = new Intent(this, SignInActivity.class);
                signInIntent.putExtra(SignInActivity.EXTRA_SIGN_UP, true);
                startActivity(signInIntent);
            } else {
                startActivity(new Intent(this, SetupAccountActivity.class));
            }
        }
    }

    public static class PlaceholderFragment extends Fragment {

        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.textTitle)
        TextView titleView;
        @BindView(R.id.textSubtitle)
        TextView subtitleView;

        /**
         * Stores the resource ids in the argument bundle rather than in fields, so the values
         * return when the framework recreates the fragment through its no-argument constructor.
         */
        public static PlaceholderFragment newInstance(@StringRes int titleResource, @StringRes int subtitleResource, @DrawableRes int imageResource) {
            final PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("title", titleResource);
            bundle.putInt("subtitle", subtitleResource);
            bundle.putInt("image",imageResource);
            fragment.setArguments(bundle);
            return fragment;
        }

        public PlaceholderFragment() {
            // EMPTY PUBLIC CONSTRUCTOR
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_onboarding_item, container,
                    false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Binding must come before the setText calls, since the three fields are null until
            // then. getArguments() holds values only when the fragment was built with newInstance.
            ButterKnife.bind(this, view);
            titleView.setText(getArguments().getInt("title"));
            subtitleView.setText(getArguments().getInt("subtitle"));
            imageView.setImageResource(getArguments().getInt("image"));
        }
    }

    private static class Adapter extends FragmentStatePagerAdapter {
        Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 each map to a title, subtitle and image triple. Any other position
            // returns null, so getCount must match the number of cases.
            switch (position) {
                case 0:
                    return PlaceholderFragment.newInstance(R.string.onboarding_welcome_title, R.string.onboarding_welcome_subtitle, R.drawable.image_onboarding_page1);
                case 1:
                    return PlaceholderFragment.newInstance(R.string.onboarding_forecast_title, R.string.onboarding_forecast_subtitle, R.drawable.image_onboarding_page2);
                case 2:
                    return PlaceholderFragment.newInstance(R.string.onboarding_alert_title, R.string.onboarding_alert_subtitle, R.drawable.image_onboarding_page3);
                case 3:
                    return PlaceholderFragment.newInstance(R.string.onboarding_map_title, R.string.onboarding_map_subtitle, R.drawable.image_onboarding_page4);
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
