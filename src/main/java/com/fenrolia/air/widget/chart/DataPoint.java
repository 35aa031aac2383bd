/*
 * Three-slot sliding window of timestamped values; next shifts the slots back by copying, so a
 * value reaches current after two calls.
 */
package com.fenrolia.air.widget.chart;

import com.fenrolia.air.helper.ActivityHelper;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.ActivityState;
import com.fenrolia.air.model.Sensibility;

class DataPoint {
    Data previous = new Data();
    Data current = new Data();
    Data next = new Data();
    Activity activity;
    Sensibility sensibility;
    Float aqiAverage;

    void next(long timestamp, Float value) {
        previous.copy(current);
        current.copy(next);
        next.set(timestamp, value);
    }

    class Data {
        long timestamp;
        Float value;
        ActivityState activityState;

        void set(long timestamp, Float value) {
            this.timestamp = timestamp;
            this.value = value;
            // Reads the enclosing window's activity, sensibility and aqiAverage at set time; null
            // when any of value, activity or sensibility is missing, and copy carries the state
            // without recomputing.
            activityState = (value == null || activity == null || sensibility == null) ?
                    null : ActivityHelper.getState(activity, sensibility, value, aqiAverage);
        }

        void copy(Data data) {
            timestamp = data.timestamp;
            value = data.value;
            activityState = data.activityState;
        }
    }
}
