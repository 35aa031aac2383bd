/*
 * A weather sample that can be blended with another: temperature and visibility are interpolated
 * numerically, while the icon is taken whole from whichever sample the fraction is nearer to.
 */
package com.fenrolia.air.models.json;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.utils.Interpolator;
import com.fenrolia.air.utils.MathUtils;

import java.util.Date;

public class Weather implements Interpolator<Weather> {

    @SerializedName("timestamp")
    public Date date;
    public Number temperature;
    public Number visibility;
    public String icon;

    @Override
    public Weather interpolateWith(Weather other, float fraction) {
        Weather w = new Weather();
        // Temperature must be non-null on both sides; visibility is optional and is left null if
        // either side lacks it.
        w.temperature = MathUtils.lerp(temperature.floatValue(),
                other.temperature.floatValue(), fraction);
        if (visibility != null && other.visibility != null)
            w.visibility = MathUtils.lerp(visibility.floatValue(),
                    other.visibility.floatValue(), fraction);
        // Binary interpolation of icon
        w.icon = (fraction > 0.5) ? other.icon : icon;

        return w;
    }

}
