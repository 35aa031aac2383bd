/*
 * Groups the per-pollutant readings of one measurement and offers two operations: ranking the
 * pollutants by their pi value and blending two measures. getMainPollutants builds its ranking
 * once and caches it in mainPollutants, so later changes to the pollutant fields do not show up in
 * it. interpolateWith returns a new Measure whose ranking is computed only when first asked for.
 */
package com.fenrolia.air.models.json;

import com.fenrolia.air.utils.Interpolator;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Measure implements Interpolator<Measure> {

    public Pollutant PM;
    public Pollutant O3;
    public Pollutant NO2;
    public Pollutant NO;
    public Pollutant NOX;
    public Pollutant CO;
    public Pollutant SO2;
    public Pollutant overall;

    /**
     * Filled on the first call to getMainPollutants; null means the ranking has not been computed
     * yet.
     */
    private TreeMap<String, Number> mainPollutants = null;

    public Measure() {
    }

    public TreeMap<String, Number> getMainPollutants() {
        if (this.mainPollutants != null) {
            return this.mainPollutants;
        } else {
            // Only pollutants with a non-null pi are ranked, and overall is never included.
            HashMap<String, Number> map = new HashMap();

            if (PM != null && PM.pi != null) {
                map.put("PM", PM.pi);
            }
            if (NO2 != null && NO2.pi != null) {
                map.put("NO2", NO2.pi);
            }
            if (NO != null && NO.pi != null) {
                map.put("NO", NO.pi);
            }
            if (NOX != null && NOX.pi != null) {
                map.put("NOX", NOX.pi);
            }
            if (O3 != null && O3.pi != null) {
                map.put("O3", O3.pi);
            }
            if (CO != null && CO.pi != null) {
                map.put("CO", CO.pi);
            }
            if (SO2 != null && SO2.pi != null) {
                map.put("SO2", SO2.pi);
            }

            // The comparator looks values up in this HashMap, not in the TreeMap, so every key
            // must already be in map before it is inserted.
            ValueComparator comparator = new ValueComparator(map);
            this.mainPollutants = new TreeMap<String, Number>(comparator);
            this.mainPollutants.putAll(map);
            // Keeps the four highest values: with NO2 70, O3 55, PM 40, SO2 20 and CO 10, the
            // order is NO2, O3, PM, SO2, CO, and CO is dropped.
            while (this.mainPollutants.size() > 4) {
                this.mainPollutants.pollLastEntry();
            }
            return this.mainPollutants;
        }

    }

    @Override
    public Measure interpolateWith(Measure measure, float fraction) {
        // A pollutant is set in the result only when both sides have it; otherwise it stays null.
        Measure m = new Measure();

        if (overall != null && measure.overall != null)
            m.overall = overall.interpolateWith(measure.overall, fraction);

        if (PM != null && measure.PM != null)
            m.PM = PM.interpolateWith(measure.PM, fraction);

        if (O3 != null && measure.O3 != null)
            m.O3 = O3.interpolateWith(measure.O3, fraction);

        if (NO != null && measure.NO != null)
            m.NO = NO.interpolateWith(measure.NO, fraction);

        if (NO2 != null && measure.NO2 != null)
            m.NO2 = NO2.interpolateWith(measure.NO2, fraction);

        if (NOX != null && measure.NOX != null)
            m.NOX = NOX.interpolateWith(measure.NOX, fraction);

        if (CO != null && measure.CO != null)
            m.CO = CO.interpolateWith(measure.CO, fraction);

        if (SO2 != null && measure.SO2 != null)
            m.SO2 = SO2.interpolateWith(measure.SO2, fraction);

        return m;
    }

    private class ValueComparator implements Comparator<String> {

        Map<String, Number> base;

        public ValueComparator(Map<String, Number> base) {
            this.base = base;
        }

        // Note: this comparator imposes orderings that are inconsistent with equals.
        @Override
        public int compare(String a, String b) {
            // Sorts by descending value and never returns 0, so keys with tied values are both
            // kept rather than merged.
            if (base.get(a).floatValue() < base.get(b).floatValue()) {
                return 1;
            } else {
                return -1;
            } // returning 0 would merge keys
        }
    }
}
