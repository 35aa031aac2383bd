/*
 * The large widget supplies the app_widget_large layout. It also redraws a widget from stored
 * data, without a sync, whenever that widget's size options change.
 */
package com.fenrolia.air.receiver;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.fenrolia.air.R;
import com.fenrolia.air.model.realm.User;

import io.realm.Realm;

/**
 * A {@link BaseAppWidgetProvider} that displays a large widget
 */
public class LargeAppWidgetProvider extends BaseAppWidgetProvider {

    @Override
    protected RemoteViews onCreateRemoteViews(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.app_widget_large);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        // Redrawing here lets the width-based hiding in onUpdateWidget follow a resize; the Realm
        // instance is closed once the widget is drawn.
        Realm realm = Realm.getDefaultInstance();
        User user = User.loadFromRealm(realm);
        onUpdateWidget(context, appWidgetManager, appWidgetId, getCity(user), getSettings(user));
        realm.close();
    }
}
