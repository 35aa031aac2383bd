package com.fenrolia.air.data

import android.os.Looper
import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.db.room.entity.Address
import com.fenrolia.air.data.db.room.entity.Firmware
import com.fenrolia.air.data.db.room.entity.Location
import com.fenrolia.air.data.db.room.entity.NotificationSettings
import com.fenrolia.air.data.db.room.entity.Point
import com.fenrolia.air.data.db.room.entity.Sensor
import com.fenrolia.air.data.db.room.entity.Settings
import com.fenrolia.air.data.db.room.entity.User
import com.fenrolia.air.domain.repository.GlobalRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import java.util.Date

class RoomDaoTest : ServerTest() {

    private fun location(id: Long, priority: Double) = Location(
        id, "Europe/Paris", priority, false, Point(48.0 + id, 2.0),
        Address("Paris", null, "France", "FR", "fr"), Date(id * 1000)
    )

    private fun sensor(id: Long, firmware: Firmware?) =
        Sensor(id, "FLOW-$id", "device$id", "mfg", "model", 3, "soft", Date(5000), firmware)

    @Test
    fun locationQueriesReplaceTheListAndNotifyObservers() {
        val dao = get<AppDatabase>().locationDao()
        val observed = ArrayList<List<Location>>()
        dao.getLiveLocations().observeForever { observed += it }

        background {
            assertNull(dao.getMaxPriority())
            dao.addLocation(location(1, 5.0))
            dao.setLocations(listOf(location(2, 1.0), location(3, 2.0)))
            assertEquals(listOf(2L, 3L), dao.getAllLocations().map { it.id })
            assertEquals(2.0, dao.getMaxPriority()!!, 0.0)
            assertEquals(location(3, 2.0), dao.getLocation(3))
            dao.deleteLocation(location(2, 1.0))
        }

        val deadline = System.currentTimeMillis() + 5000
        while (observed.lastOrNull()?.map { it.id } != listOf(3L) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(location(3, 2.0)), observed.last())
    }

    @Test
    fun rowsOfEveryTableComeBackAsWrittenUntilDeleteAll() = background {
        val database = get<AppDatabase>()
        val user = User(7, "someone@example.com", null, "Last", true)
        val settings = Settings(1, null, 2, "F", "MPH", "US_AQI", "UGM3", true, Date(1000))
        val notifications = NotificationSettings(1, location(4, 1.0), true, false, true, false, true, false, Date(2000))
        database.userDao().setUser(user)
        database.settingsDao().setSettings(settings)
        database.notificationSettingsDao().setSettings(notifications)
        database.sensorDao().addSensors(listOf(sensor(1, null), sensor(2, null)))
        database.sensorDao().addSensors(listOf(sensor(3, Firmware(12, "http://127.0.0.1/firmware.bin"))))

        assertEquals(user, database.userDao().getUser())
        assertEquals(settings, database.settingsDao().getSettings())
        assertEquals(notifications, database.notificationSettingsDao().getSettings())
        assertEquals(listOf(sensor(3, Firmware(12, "http://127.0.0.1/firmware.bin"))), database.sensorDao().getSensors())

        get<GlobalRepository>().deleteAll()
        assertNull(database.userDao().getUser())
        assertNull(database.settingsDao().getSettings())
        assertNull(database.notificationSettingsDao().getSettings())
        assertTrue(database.sensorDao().getSensors().isEmpty())
    }
}
