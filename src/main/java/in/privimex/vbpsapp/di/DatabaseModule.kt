/*
 * Dagger module that builds the Room database file named StudentDatabase once, from the
 * application context, so it is not tied to any activity.
 */
package `in`.privimex.vbpsapp.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.db.StudentDatabase
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideStudentDatabase(@ApplicationContext context: Context): StudentDatabase {
        return Room.databaseBuilder(context, StudentDatabase::class.java, "StudentDatabase")
            .build()
    }

}
