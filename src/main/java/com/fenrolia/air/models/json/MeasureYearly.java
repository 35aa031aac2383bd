/*
 * Pairs an average measure with the year it covers.
 */
package com.fenrolia.air.models.json;

public class MeasureYearly {
    public Measure avg;
    public Number year;
}
