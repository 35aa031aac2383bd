/*
 * Builds the Room database in the Koin scope using the scope's Context, and ignores the definition
 * parameters.
 */
package com.fenrolia.air.data.di

import android.content.Context
import androidx.room.Room
import com.fenrolia.air.data.db.room.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppDatabaseFactory : Function2<Scope, DefinitionParameters, AppDatabase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDatabase =
        Room.databaseBuilder(scope.get<Context>(), AppDatabase::class.java, "db")
            .fallbackToDestructiveMigration()
            .build()
}
