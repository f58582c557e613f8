/*
 * Defines the Room database that holds the seven entity tables listed in the annotation, and
 * exposes StudentDao as the access point to all of them. If any entity's columns change, the
 * version must be raised, or Room fails when it opens an existing database file.
 */
package `in`.privimex.vbpsapp.db

import androidx.room.Database
import androidx.room.RoomDatabase
import `in`.privimex.vbpsapp.models.ClassArray
import `in`.privimex.vbpsapp.models.SectionArray
import `in`.privimex.vbpsapp.models.exam.ErpExamArray
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.models.media.ErpMediaResult
import `in`.privimex.vbpsapp.models.notice.ErpNoticeArray
import `in`.privimex.vbpsapp.models.notice.ErpTeacherNoticeArray

@Database(
    entities = [ErpExamArray::class,
        ErpNoticeArray::class,
        ErpTeacherNoticeArray::class,
        ErpAlbumResult::class,
        ErpMediaResult::class,
        ClassArray::class,
        SectionArray::class],
    version = 10
)
abstract class StudentDatabase : RoomDatabase() {
    /**
     * Room generates this body and returns a DAO that runs its queries against this database.
     */
    abstract fun getStudentDao(): StudentDao
}
