/*
 * Stand-in for MPAndroidChart's BarLineScatterCandleBubbleDataProvider (the chart library is not
 * served here): what renderers ask of a chart with axes.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    /** The smallest x shown. */
    float getLowestVisibleX();

    /** The largest x shown. */
    float getHighestVisibleX();
}
