/*
 * One pollutant reading; interpolation blends pi when both sides have it.
 */
package com.fenrolia.air.models.json;

import com.fenrolia.air.utils.Interpolator;
import com.fenrolia.air.utils.MathUtils;

public class Pollutant implements Interpolator<Pollutant> {

    public Float pi;
    public Number max_nb_stations;

    @Override
    public Pollutant interpolateWith(Pollutant pollutant, float fraction) {
        Pollutant p = new Pollutant();
        // max_nb_stations is not carried into the result, and pi stays null if either input lacks
        // it.
        if (this.pi != null && pollutant.pi != null) {
            p.pi = MathUtils.lerp(pi.floatValue(), pollutant.pi.floatValue(), fraction);
        }
        return p;
    }
}
