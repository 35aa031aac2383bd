/*
 * Stand-in for PageIndicatorView's PageIndicatorView (the library is not served here): the
 * library's first indicator view, plain as PageIndicatorView2 is; the older version v2 binds it.
 */
package com.rd;

import android.content.Context;
import android.util.AttributeSet;

public class PageIndicatorView extends PageIndicatorView2 {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
