/*
 * Maps one row of the Room table users, keyed by id; email is required, while both names and
 * debugApp may be null.
 */
package com.fenrolia.air.data.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class User(
  @PrimaryKey
  val id: Long,

  val email: String,

  @ColumnInfo(name = "first_name")
  val firstName: String?,

  @ColumnInfo(name = "last_name")
  val lastName: String?,

  @ColumnInfo(name = "debug_app")
  val debugApp: Boolean?
)
