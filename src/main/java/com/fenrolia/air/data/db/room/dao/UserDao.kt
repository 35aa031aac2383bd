/*
 * Saves, reads and deletes the user. getUser returns only the first row, so one stored user is
 * expected, and setUser returns the row id.
 */
package com.fenrolia.air.data.db.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenrolia.air.data.db.room.entity.User

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setUser(user: User): Long

    @Query("SELECT * from users LIMIT 1")
    fun getUser(): User

    @Delete
    fun delete(user: User)

}
