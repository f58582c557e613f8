/*
 * Declares the Room queries that cache server lists on the device. Each add method bulk-inserts a
 * list into one table, and each get method reads back every row of that table with no filter or
 * ordering. All methods suspend, so callers must run them from a coroutine.
 */
package `in`.privimex.vbpsapp.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import `in`.privimex.vbpsapp.models.ClassArray
import `in`.privimex.vbpsapp.models.SectionArray
import `in`.privimex.vbpsapp.models.exam.ErpExamArray
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.models.media.ErpMediaResult
import `in`.privimex.vbpsapp.models.notice.ErpNoticeArray
import `in`.privimex.vbpsapp.models.notice.ErpTeacherNoticeArray

@Dao
interface StudentDao {

    /**
     * REPLACE overwrites rows whose key collides with an incoming row but keeps rows that are
     * absent from the new list. For example, stored ids 1 and 2 plus inserted ids 2 and 3 leave
     * ids 1, 2 and 3.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAdminExamList(examList: List<ErpExamArray>)

    /**
     * Room returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM exam_timetable")
    suspend fun getAdminExamList(): List<ErpExamArray>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNotice(notice: List<ErpNoticeArray>)

    @Query("SELECT * FROM student_notice")
    suspend fun getNotice(): List<ErpNoticeArray>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTeacherNotice(notice: List<ErpTeacherNoticeArray>)

    @Query("SELECT * FROM teacher_notice")
    suspend fun getTeacherNotice(): List<ErpTeacherNoticeArray>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAlbum(albumList: List<ErpAlbumResult>)

    @Query("SELECT * FROM album")
    suspend fun getAlbum(): List<ErpAlbumResult>

    /**
     * Same replace-on-collision rule as the other add methods, applied to the media table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMedia(albumList: List<ErpMediaResult>)

    @Query("SELECT * FROM media")
    suspend fun getMedia(): List<ErpMediaResult>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addClass(classList: List<ClassArray>)

    @Query("SELECT * FROM class")
    suspend fun getClass(): List<ClassArray>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSection(sectionList: List<SectionArray>)

    @Query("SELECT * FROM section")
    suspend fun getSection(): List<SectionArray>

}
