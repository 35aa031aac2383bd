/*
 * The small widget supplies the app_widget_small layout, which the base class fills and trims by
 * width. It does not redraw when its size options change.
 */
package com.fenrolia.air.receiver;

import android.content.Context;
import android.widget.RemoteViews;

import com.fenrolia.air.R;

/**
 * A {@link BaseAppWidgetProvider} that displays a small widget
 */
public class SmallAppWidgetProvider extends BaseAppWidgetProvider {

    @Override
    protected RemoteViews onCreateRemoteViews(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.app_widget_small);
    }
}
