/*
 * A frame layout that draws a shadow strip just outside its left and right edges and can be told
 * to take all touch events away from its children. init loads both shadow drawables and the strip
 * width, which onDraw then uses. setInterceptTouchEvent toggles the flag that
 * onInterceptTouchEvent returns.
 */
package com.fenrolia.air.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.fenrolia.air.R;

public class CenterPanelLayout extends FrameLayout {

    private boolean mInterceptTouch = false;

    private Drawable mRightShadow;
    private Drawable mLeftShadow;
    private int mShadowWidth;

    public CenterPanelLayout(Context context) {
        super(context);
        init();
    }

    public CenterPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CenterPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mRightShadow = ResourcesCompat.getDrawable(getResources(),
                R.drawable.panel_right_shadow, getContext().getTheme());
        mLeftShadow = ResourcesCompat.getDrawable(getResources(),
                R.drawable.panel_left_shadow, getContext().getTheme());
        // Converts five density-independent pixels to screen pixels: at a density of 2.0 the strip
        // is 10 px wide.
        mShadowWidth = (int) (5.0 * getResources().getDisplayMetrics().density);
    }

    public int getShadowWidth() {
        return mShadowWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the gesture to this layout's own onTouchEvent instead of to its
        // children.
        return mInterceptTouch;
    }

    public boolean getInterceptTouchEvent() {
        return mInterceptTouch;
    }

    public void setInterceptTouchEvent(boolean pInterceptTouchEvent) {
        mInterceptTouch = pInterceptTouchEvent;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = canvas.getClipBounds();
        // Widens the rect by the shadow width on both sides: a clip of 0..1080 with a 10 px shadow
        // becomes -10..1090.
        rect.inset(-mShadowWidth, 0);
        // Before Android P, REPLACE discards the parent's clip so the widened rect takes effect.
        // Later versions do not allow widening the clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            canvas.clipRect(rect, Region.Op.REPLACE);
        }
        // The left shadow fills -10..0, the strip just outside the left edge.
        mLeftShadow.setBounds(rect.left, rect.top, 0, rect.bottom);
        mLeftShadow.draw(canvas);
        // In the same example, the right shadow fills 1080..1090.
        mRightShadow.setBounds(rect.right - mShadowWidth, rect.top, rect.right, rect.bottom);
        mRightShadow.draw(canvas);
    }
}
