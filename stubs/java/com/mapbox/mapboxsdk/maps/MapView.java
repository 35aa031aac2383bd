/*
 * Stand-in for the Mapbox Maps SDK's MapView (the SDK draws through a native library that does
 * not load here): a plain view that draws no map. onCreate makes its MapboxMap, which is ready
 * once the view is attached and the main thread has passed; getMapAsync callers wait until then,
 * and are called at once after. A tap on the view is a click on the map. The other lifecycle
 * calls have nothing to start or stop here; onDestroy drops the map.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final List<OnMapReadyCallback> waitingCallbacks = new ArrayList<>();
    private final int touchSlop;
    private MapboxMap mapboxMap;
    private boolean ready;
    private float downX;
    private float downY;

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void onCreate(Bundle savedInstanceState) {
        MapboxMap map = new MapboxMap(this);
        mapboxMap = map;
        post(() -> {
            if (mapboxMap != map) {
                return;
            }
            ready = true;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(waitingCallbacks);
            waitingCallbacks.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready) {
            callback.onMapReady(mapboxMap);
        } else {
            waitingCallbacks.add(callback);
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        mapboxMap = null;
        ready = false;
        waitingCallbacks.clear();
    }

    /** The camera is not saved: the app keeps its own. */
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
            mapboxMap.onMapClick(new PointF(event.getX(), event.getY()));
        }
        return true;
    }
}
