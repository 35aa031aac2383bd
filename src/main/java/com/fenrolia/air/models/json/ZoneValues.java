/*
 * The hourly and yearly measure series for a zone.
 */
package com.fenrolia.air.models.json;

import java.util.List;

public class ZoneValues {
    public List<MeasureHourly> hourly;
    public List<MeasureYearly> yearly;
}
