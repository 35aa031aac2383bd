/*
 * Deletes all app data by clearing every table of the Room database.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.domain.repository.GlobalRepository

class GlobalRepositoryImpl constructor(
        private val appDatabase: AppDatabase
) : GlobalRepository {

    override fun deleteAll() {
        appDatabase.clearAllTables()
    }

}
