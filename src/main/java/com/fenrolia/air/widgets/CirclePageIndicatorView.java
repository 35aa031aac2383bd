package com.fenrolia.air.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of circles, one per page, the current page's filled. next() and previous() wrap around,
 * as the pages they follow do.
 */
public class CirclePageIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount = 0;
    private int mCurrentItem = 0;

    public CirclePageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        mCount = count;
        invalidate();
    }

    public void setCurrentItem(int item) {
        mCurrentItem = item;
        invalidate();
    }

    public void next() {
        if (mCount > 0) {
            setCurrentItem((mCurrentItem + 1) % mCount);
        }
    }

    public void previous() {
        if (mCount > 0) {
            setCurrentItem((mCurrentItem - 1 + mCount) % mCount);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount == 0) {
            return;
        }
        // Circles fill the height and are spaced by one radius, centred horizontally.
        float radius = getHeight() / 2f;
        float step = radius * 3;
        float startX = (getWidth() - step * (mCount - 1)) / 2f;
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(radius / 4);
        for (int i = 0; i < mCount; i++) {
            mPaint.setStyle(i == mCurrentItem ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(startX + i * step, radius, radius * 0.8f, mPaint);
        }
    }
}
