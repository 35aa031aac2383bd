/*
 * Shows either a set of four activity buttons or a detail panel for one chosen activity, each
 * tinted by a state from ActivityHelper.getState. The field mActivity holds the mode: null shows
 * the buttons and non-null shows the panel. A button click calls expand, and a tap or long press
 * on the panel calls collapse. A horizontal fling on the panel slides to the previous or next
 * Activity value. Expand, collapse, each swipe and each setter go through invalidateViews to
 * recolor, and the first three then report the current activity to the listener.
 */
package com.fenrolia.air.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrolia.air.R;
import com.fenrolia.air.animation.ActivityExpandAnimation;
import com.fenrolia.air.helper.ActivityHelper;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.ActivityState;
import com.fenrolia.air.model.Sensibility;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesLayout extends FrameLayout {

  // ui

  @BindView(R.id.layoutActivitiesList) View mActivitiesView;
  @BindView(R.id.layoutActivityDetail) View mActivityDetailView;
  @BindView(R.id.imageActivity) ImageView mActivityImageView;
  @BindView(R.id.textActivity) TextView mActivityTextView;

  /**
   * Filled in init with the four buttons, each tagged with its Activity; invalidateViews tints
   * them through these tags, and expand finds the source button again with findViewWithTag.
   */
  List<ImageButton> mActivityButtons = new ArrayList<>();

  // gesture detector

  private GestureDetector mGestureDetector;

  /**
   * Receives the panel's touch events through mGestureDetector; distances are in pixels and fling
   * velocities in pixels per second.
   */
  private GestureDetector.SimpleOnGestureListener mOnSwipeGestureListener =
      new GestureDetector.SimpleOnGestureListener() {

        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override public boolean onDown(MotionEvent e) {
          return true;
        }

        @Override public boolean onSingleTapUp(MotionEvent e) {
          // Any plain tap or long press on the panel returns to the button set.
          collapse();
          return true;
        }

        @Override public void onLongPress(MotionEvent e) {
          collapse();
        }

        @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
          // Any exception thrown while checking the fling is caught below, and the fling is then
          // ignored.
          try {
            // A fling whose vertical drift exceeds SWIPE_MAX_OFF_PATH is not a horizontal swipe.
            // Example: a fling from (400, 300) to (200, 350) at velocityX -800 drifts 50 px and
            // travels 200 px leftwards, past the 120 px minimum, and is fast enough, so
            // onSwipeLeft runs.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) return false;

            // right to left swipe
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
              onSwipeLeft();
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
              onSwipeRight();
            }
          } catch (Exception e) {
            // nothing
          }
          // Returns false whether or not a swipe was handled; the panel's touch listener ignores
          // the detector's result anyway.
          return false;
        }

        // Slides the panel out, and only when that animation ends steps mActivity to the previous
        // value, redraws and slides the new content in, so the change happens while the panel is
        // off screen.
        private void onSwipeRight() {
          Animation slideOutAnimation =
              AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);
          slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            @Override public void onAnimationEnd(Animation animation) {
              // Example: at ordinal 0 the index becomes -1 and wraps to values().length - 1, the
              // last activity.
              int activityIndex = mActivity.ordinal() - 1;
              if (activityIndex < 0) activityIndex = Activity.values().length - 1;
              mActivity = Activity.values()[activityIndex];

              invalidateViews();

              Animation slideInAnimation =
                  AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
              mActivityDetailView.startAnimation(slideInAnimation);

              // Reported only after the slide-out ends, so the listener sees the new activity
              // while the slide-in runs.
              if (mListener != null) mListener.onValueChange(ActivitiesLayout.this, mActivity);
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
          });
          mActivityDetailView.startAnimation(slideOutAnimation);
        }

        // Mirror of onSwipeRight with left-hand animations: it steps to the next value and wraps
        // from the last ordinal back to 0.
        private void onSwipeLeft() {
          Animation slideOutAnimation =
              AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
          slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            @Override public void onAnimationEnd(Animation animation) {
              int activityIndex = mActivity.ordinal() + 1;
              if (activityIndex >= Activity.values().length) activityIndex = 0;
              mActivity = Activity.values()[activityIndex];

              invalidateViews();

              Animation slideInAnimation =
                  AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
              mActivityDetailView.startAnimation(slideInAnimation);

              if (mListener != null) mListener.onValueChange(ActivitiesLayout.this, mActivity);
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
          });
          mActivityDetailView.startAnimation(slideOutAnimation);
        }
      };

  // values

  private Activity mActivity;
  private Sensibility mSensibility = Sensibility.NORMAL;
  /**
   * Inputs to ActivityHelper.getState; mAqiValue null means no reading, and then nothing is tinted
   * or clickable.
   */
  private Double mAqiAverage;
  private Double mAqiValue;

  // listener

  private OnValueChangeListener mListener;

  public ActivitiesLayout(Context context) {
    super(context);
    init(context, null, 0);
  }

  public ActivitiesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public ActivitiesLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  /**
   * Inflates the layout into this view and binds the fields, then tags the buttons; the tags must
   * be set before the first invalidateViews, which casts each tag to Activity.
   */
  private void init(Context context, AttributeSet attrs, int defStyle) {
    inflate(context, R.layout.frame_activities, this);
    ButterKnife.bind(this);

    ImageButton imageButton;

    imageButton = findViewById(R.id.buttonOutdoorSports);
    imageButton.setTag(Activity.OUTDOOR_SPORTS);
    mActivityButtons.add(imageButton);

    imageButton = findViewById(R.id.buttonCycling);
    imageButton.setTag(Activity.CYCLING);
    mActivityButtons.add(imageButton);

    imageButton = findViewById(R.id.buttonSensitivePeople);
    imageButton.setTag(Activity.SENSITIVE_PEOPLE);
    mActivityButtons.add(imageButton);

    imageButton = findViewById(R.id.buttonDriving);
    imageButton.setTag(Activity.EATING_OUTSIDE);
    mActivityButtons.add(imageButton);

    mGestureDetector = new GestureDetector(getContext(), mOnSwipeGestureListener);
    // Feeds every panel event to the detector but returns false, so the panel's own touch handling
    // still runs. That handling consumes the down event only while the panel is clickable, and
    // invalidateViews makes it clickable only when a state exists. Without an AQI value the panel
    // therefore gets no further events of the gesture.
    mActivityDetailView.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return false;
      }
    });

    // In the layout editor no data is set, so these sample readings give the buttons a preview
    // tint.
    if (isInEditMode()) {
      mAqiAverage = 45D;
      mAqiValue = 20D;
    }

    // Colors the buttons once, since mActivity starts null.
    invalidateViews();
  }

  @OnClick({ R.id.buttonCycling, R.id.buttonDriving, R.id.buttonOutdoorSports,
      R.id.buttonSensitivePeople }) public void onClick(View v) {
    // while expanded the buttons are ignored
    if (isExpanded()) return;

    // The tag set in init gives the Activity of the pressed button, and expand animates from that
    // same button.
    expand((Activity) v.getTag(), true);
  }

  // listener

  public void setOnValueChangeListener(OnValueChangeListener listener) {
    mListener = listener;
  }

  public boolean isExpanded() {
    // Expanded exactly when an activity is selected; no separate flag is kept.
    return mActivity != null;
  }

  /**
   * The panel is redrawn before it becomes visible, so it never shows the previous activity. With
   * animate, the panel grows out of the button tagged with activity while the buttons fade out
   * over 250 ms. The buttons end INVISIBLE, keeping their space, and the listener is told in both
   * cases.
   */
  public void expand(Activity activity, boolean animate) {
    mActivity = activity;

    invalidateViews();

    mActivityDetailView.setVisibility(VISIBLE);

    if (animate) {
      ActivityExpandAnimation expand =
          new ActivityExpandAnimation(mActivityDetailView, findViewWithTag(activity));
      expand.setDuration(250);
      mActivityDetailView.startAnimation(expand);

      AlphaAnimation animation = new AlphaAnimation(1f, 0f);
      animation.setDuration(250);
      mActivitiesView.startAnimation(animation);
    }

    mActivitiesView.setVisibility(INVISIBLE);

    if (mListener != null) mListener.onValueChange(this, mActivity);
  }

  /**
   * Clears the selection first so invalidateViews retints the buttons, then fades the panel out
   * and the buttons in over 250 ms each, and reports null to the listener.
   */
  public void collapse() {
    mActivity = null;

    invalidateViews();

    AlphaAnimation animation = new AlphaAnimation(1f, 0f);
    animation.setDuration(250);
    mActivityDetailView.startAnimation(animation);
    // Hidden right after its fade starts; a parent still draws a child whose animation is running,
    // so the fade stays visible.
    mActivityDetailView.setVisibility(INVISIBLE);

    mActivitiesView.setVisibility(VISIBLE);

    animation = new AlphaAnimation(0f, 1f);
    animation.setDuration(250);
    mActivitiesView.startAnimation(animation);

    if (mListener != null) mListener.onValueChange(this, mActivity);
  }

  public Activity getSelectedActivity() {
    // Null while the buttons are shown.
    return mActivity;
  }

  // setter

  public void setSensibility(Sensibility sensibility) {
    // Each setter redraws at once, so the values may arrive in any order.
    mSensibility = sensibility;
    invalidateViews();
  }

  public void setAqiAverage(Double aqiAverage) {
    mAqiAverage = aqiAverage;
    invalidateViews();
  }

  public void setAqiValue(Double aqiValue) {
    mAqiValue = aqiValue;
    invalidateViews();
  }

  // invalidate

  private void invalidateViews() {
    // Only the visible mode is recolored, the panel when an activity is selected and otherwise
    // each button; the other mode is recomputed when expand or collapse switches to it.
    if (mActivity != null) {
      ActivityState activityState = null;

      if (mAqiValue != null) {
        activityState = ActivityHelper.getState(mActivity, mSensibility, mAqiValue, mAqiAverage);
      }

      // Without an AQI value the state stays null and the color is 0, which is fully transparent:
      // the icon filter then adds no tint and the panel text is drawn transparent.
      int color =
          activityState != null ? ContextCompat.getColor(getContext(), activityState.getColorResource())
              : 0;

      // A panel without a state is not clickable; see the touch listener in init for what that
      // means for the gestures.
      mActivityDetailView.setClickable(activityState != null);
      mActivityImageView.setImageResource(mActivity.getIconResource());
      mActivityImageView.setColorFilter(color);
      mActivityTextView.setText(mActivity.getNameResource());
      mActivityTextView.setTextColor(color);
    } else {
      for (ImageButton button : mActivityButtons) {
        ActivityState activityState = null;

        if (mAqiValue != null) {
          activityState = ActivityHelper.getState((Activity) button.getTag(), mSensibility, mAqiValue,
              mAqiAverage);
        }

        int color =
            activityState != null ? ContextCompat.getColor(getContext(), activityState.getColorResource())
                : 0;

        // Buttons without a state cannot be clicked, so onClick only expands activities whose
        // state is known.
        button.setClickable(activityState != null);
        button.setColorFilter(color);
      }
    }
  }

  /**
   * Called after expand, collapse and each swipe with the current activity, or with null after
   * collapse.
   */
  public interface OnValueChangeListener {
    void onValueChange(ActivitiesLayout activitiesLayout, Activity activity);
  }
}
