/*
 * Exercises the location DAO on the Room database from Koin, off the main thread. It checks that
 * setLocations replaces the whole table and that the max-priority query follows the rows. It also
 * checks that LiveData observers see the final list.
 */
package com.fenrolia.air.data

import android.os.Looper
import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.db.room.entity.Address
import com.fenrolia.air.data.db.room.entity.Location
import com.fenrolia.air.data.db.room.entity.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import java.util.Date

class RoomDaoTest : ServerTest() {

    /**
     * Each id gives a distinct row: latitude 48 plus the id, and updatedAt of id times 1000
     * milliseconds.
     */
    private fun location(id: Long, priority: Double) = Location(
        id, "Europe/Paris", priority, false, Point(48.0 + id, 2.0),
        Address("Paris", null, "France", "FR", "fr"), Date(id * 1000)
    )

    @Test
    fun locationQueriesReplaceTheListAndNotifyObservers() {
        val dao = get<AppDatabase>().locationDao()
        val observed = ArrayList<List<Location>>()
        // observeForever must be called on the main thread, which is the test thread here.
        dao.getLiveLocations().observeForever { observed += it }

        background {
            // The max-priority query gives null on an empty table.
            assertNull(dao.getMaxPriority())
            dao.addLocation(location(1, 5.0))
            dao.setLocations(listOf(location(2, 1.0), location(3, 2.0)))
            assertEquals(listOf(2L, 3L), dao.getAllLocations().map { it.id })
            // 2.0, not the 5.0 of location 1, shows that setLocations removed the rows it was not
            // given.
            assertEquals(2.0, dao.getMaxPriority()!!, 0.0)
            assertEquals(location(3, 2.0), dao.getLocation(3))
            dao.deleteLocation(location(2, 1.0))
        }

        // LiveData delivers on the main looper, so the loop idles it until the last emission holds
        // only id 3, or five seconds pass.
        val deadline = System.currentTimeMillis() + 5000
        while (observed.lastOrNull()?.map { it.id } != listOf(3L) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(location(3, 2.0)), observed.last())
    }
}
