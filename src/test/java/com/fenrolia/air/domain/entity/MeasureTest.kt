/*
 * Checks addIntermediateMeasures, which inserts a measure at the midpoint time between each
 * neighbouring pair, holding the average of every value type both sides share in the same unit.
 * For times 0, 1 h and 2 h with MAX_AQI 10, 30 and 20, the result is five measures at half-hour
 * steps: 10, 20, 30, 25, 20.
 */
package com.fenrolia.air.domain.entity

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class MeasureTest {

    private val aqi = Unit(Unit.Type.P_AQI)
    private val microgram = Unit(Unit.Type.G_M3, Unit.Prefix.MICRO)

    /**
     * Keys each value by its type, which is how Measure.values is looked up.
     */
    private fun measure(time: Long, vararg values: Value) = Measure(Date(time), values.associateBy { it.type })

    @Test
    fun addIntermediateMeasuresInsertsAMidpointBetweenNeighbours() {
        // PM25 is in micrograms at 0, in AQI units at 1 h and absent at 2 h, so neither midpoint
        // may carry it.
        val measures = listOf(
            measure(0, Value(Value.Type.MAX_AQI, 10.0, aqi), Value(Value.Type.PM25, 4.0, microgram)),
            measure(3_600_000, Value(Value.Type.MAX_AQI, 30.0, aqi), Value(Value.Type.PM25, 8.0, aqi)),
            measure(7_200_000, Value(Value.Type.MAX_AQI, 20.0, aqi))
        )

        val result = measures.addIntermediateMeasures()

        assertEquals(listOf(0L, 1_800_000L, 3_600_000L, 5_400_000L, 7_200_000L), result.map { it.date.time })
        assertEquals(listOf(10.0, 20.0, 30.0, 25.0, 20.0), result.map { it.values.getValue(Value.Type.MAX_AQI).doubleValue })
        // A type missing on one side, or given in another unit, is left out of the midpoint.
        assertEquals(setOf(Value.Type.MAX_AQI), result[1].values.keys)
        assertEquals(setOf(Value.Type.MAX_AQI), result[3].values.keys)
        assertEquals(emptyList<Measure>(), emptyList<Measure>().addIntermediateMeasures())
    }
}
