/*
 * One hourly data point with its timestamp, average measure, alert flag and optional envelope,
 * which interpolateWith blends with another point.
 */
package com.fenrolia.air.models.json;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.utils.Interpolator;
import com.fenrolia.air.utils.MathUtils;

import java.util.Date;

public class MeasureHourly implements Interpolator<MeasureHourly> {

    @SerializedName(value = "timestamp")
    public Date date;
    public Measure avg;
    public Boolean alert;
    public Envelope envelope;

    public MeasureHourly(Date date, Measure avg, Boolean alert, Envelope envelope) {
        this.date = date;
        this.avg = avg;
        this.alert = alert;
        this.envelope = envelope;
    }

    /**
     * Both points need a non-null date and avg, since these are dereferenced without checks; the
     * timestamp is blended in milliseconds.
     */
    @Override
    public MeasureHourly interpolateWith(MeasureHourly measure, float fraction) {
        // Take alert from nearest point
        boolean newAlert = alert != null ? alert : false;
        // A fraction of exactly 0.5 keeps this point's alert; a null alert on either side counts
        // as false.
        if (fraction > 0.5)
            newAlert = measure.alert != null ? measure.alert : false;
        // Interpolate envelope if point is present
        Envelope e = null;
        // If either side has no envelope, the result has none.
        if (envelope != null && measure.envelope != null)
            e = envelope.interpolateWith(measure.envelope, fraction);
        // Linear interpolate the measure
        return new MeasureHourly(new Date(MathUtils.lerp(date.getTime(),
                measure.date.getTime(), fraction)), avg.interpolateWith(
                measure.avg, fraction), newAlert, e);
    }
}
