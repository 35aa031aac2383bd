/*
 * Joins a zone's info with its measured values, predicted values and weather list. The setters
 * only replace inputs; compute() must run afterwards to rebuild the chronological history of
 * DataHourly entries returned by getHistory. needRefresh judges staleness by the first weather
 * entry, and getAverage exposes the first yearly measure.
 */
package com.fenrolia.air.models;

import androidx.annotation.NonNull;

import com.fenrolia.air.models.json.MeasureHourly;
import com.fenrolia.air.models.json.MeasureYearly;
import com.fenrolia.air.models.json.Weather;
import com.fenrolia.air.models.json.ZoneValues;
import com.fenrolia.air.utils.Interpolator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Zone {
    public ZoneInfo info;
    private ZoneValues mMeasures;
    private ZoneValues mPredictions;
    private List<Weather> mWeathers;

    /**
     * getHistory hands out this same list, so a later compute() clears and refills what callers
     * already hold.
     */
    private List<DataHourly> mDataHistory = new ArrayList<>();

    public Zone() {

    }

    public Zone(ZoneInfo zoneInfo, ZoneValues measures, ZoneValues predictions, List<Weather> weathers) {
        info = zoneInfo;
        mMeasures = measures;
        mPredictions = predictions;
        mWeathers = weathers;
    }

    public boolean needRefresh() {
        // Stale when there is no weather, or the first entry is more than 25 hours old:
        // 25*1000*60*60 = 90,000,000 ms, which fits in an int.
        return mWeathers == null || mWeathers.isEmpty()
                || new Date().getTime() - mWeathers.get(0).date.getTime() > 25 * 1000 * 60 * 60;
    }

    public void setMeasures(ZoneValues measures) {
        mMeasures = measures;
    }

    public void setPredictions(ZoneValues predictions) {
        mPredictions = predictions;
    }

    public void setWeathers(List<Weather> weatherList) {
        mWeathers = weatherList;
    }

    /**
     * Rebuilds history as measures followed by predictions, each paired with the weather of the
     * same date. j only moves forward and is shared by both loops, so all lists must be in
     * ascending date order. A date with no match gets null weather and j stays where it was.
     */
    public void compute() {
        mDataHistory.clear();
        int i = 0, j = 0, k;
        Weather w;

        if (mMeasures != null && mMeasures.hourly != null) {
            for (; i < mMeasures.hourly.size(); i++) {
                w = null;
                if (mWeathers != null) {
                    k = j;
                    // Linear scan forward from the last matched weather index.
                    while (k < mWeathers.size() && !mWeathers.get(k).date.equals(mMeasures.hourly.get(i).date)) {
                        k++;
                    }
                    if (k < mWeathers.size()) {
                        j = k;
                        w = mWeathers.get(j);
                    }
                }
                mDataHistory.add(new DataHourly(mMeasures.hourly.get(i), w));
            }
        }

        if (mPredictions != null && mPredictions.hourly != null) {
            if (!mDataHistory.isEmpty()) {
                // Drops leading predictions dated at or before the last measure, so the two series
                // do not overlap. With a last measure at 10:00 and predictions at 9:00, 10:00 and
                // 11:00, only 11:00 remains. The removal edits mPredictions.hourly itself.
                while (!mPredictions.hourly.isEmpty() && mPredictions.hourly.get(0).date.getTime() <= mDataHistory.get(mDataHistory.size() - 1).measure.date.getTime()) {
                    mPredictions.hourly.remove(0);
                }
            }
            for (i = 0; i < mPredictions.hourly.size(); i++) {
                w = null;
                if (mWeathers != null) {
                    k = j;
                    while (k < mWeathers.size() && !mWeathers.get(k).date.equals(mPredictions.hourly.get(i).date)) {
                        k++;
                    }
                    if (k < mWeathers.size()) {
                        j = k;
                        w = mWeathers.get(j);
                    }
                }
                mDataHistory.add(new DataHourly(mPredictions.hourly.get(i), w));
            }
        }

    }

    public List<DataHourly> getHistory() {
        return mDataHistory;
    }

    public MeasureYearly getAverage() {
        // Null unless a first yearly entry exists and its overall pi is set.
        return mMeasures != null
                && mMeasures.yearly != null
                && !mMeasures.yearly.isEmpty()
                && mMeasures.yearly.get(0).avg.overall.pi != null ? mMeasures.yearly.get(0) : null;
    }

    public static class DataHourly implements Comparable<DataHourly>, Interpolator<DataHourly> {

        public MeasureHourly measure;
        public Weather weather;

        public DataHourly(MeasureHourly measure, Weather weather) {
            this.measure = measure;
            this.weather = weather;
        }

        @Override
        public int compareTo(@NonNull DataHourly o) {
            // Orders by overall pi.
            return Double.compare(measure.avg.overall.pi, o.measure.avg.overall.pi);
        }

        @Override
        public DataHourly interpolateWith(DataHourly other, float percentage) {
            // Weather is interpolated only when both sides have it, otherwise it is null; the
            // measure is always interpolated.
            Weather w = null;
            if (weather != null && other.weather != null) {
                w = weather.interpolateWith(other.weather, percentage);
            }
            return new DataHourly(measure.interpolateWith(other.measure, percentage), w);
        }
    }
}
