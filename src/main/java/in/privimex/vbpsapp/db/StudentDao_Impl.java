/*
 * Stores and reads seven kinds of records (albums, media, notices, teacher notices, classes,
 * sections and exams) in a Room database, with one table per record type. Each add method takes a
 * list and opens a Room coroutine call marked as a transaction. Inside it, every element goes
 * through a prebuilt insertion adapter whose INSERT OR REPLACE statement binds the object's string
 * fields by position. Each get method runs a fixed SELECT * with no parameters on a pooled query,
 * turns every cursor row back into a new model object through its constructor, and hands the list
 * to the suspended caller. The database handle and the seven adapters are built once in the
 * constructor and shared by all calls, and no other state is kept between calls.
 */
package in.privimex.vbpsapp.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.privimex.vbpsapp.models.ClassArray;
import in.privimex.vbpsapp.models.SectionArray;
import in.privimex.vbpsapp.models.exam.ErpExamArray;
import in.privimex.vbpsapp.models.media.ErpAlbumResult;
import in.privimex.vbpsapp.models.media.ErpMediaResult;
import in.privimex.vbpsapp.models.notice.ErpNoticeArray;
import in.privimex.vbpsapp.models.notice.ErpTeacherNoticeArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements StudentDao as suspend-style methods. Each one takes a Continuation and returns
 * Object, which is whatever CoroutinesRoom.execute returns: either the finished result or the
 * coroutine suspension marker.
 */
public final class StudentDao_Impl implements StudentDao {
  /**
   * Database shared by every adapter and query here; the add methods begin and end their
   * transactions on this same handle.
   */
  private final RoomDatabase __db;

  /**
   * One adapter per table. Room reuses each adapter's compiled insert statement across calls, so
   * these are built once and never reassigned.
   */
  private final EntityInsertionAdapter<ErpAlbumResult> __insertionAdapterOfErpAlbumResult;

  private final EntityInsertionAdapter<ErpMediaResult> __insertionAdapterOfErpMediaResult;

  private final EntityInsertionAdapter<ErpNoticeArray> __insertionAdapterOfErpNoticeArray;

  private final EntityInsertionAdapter<ErpTeacherNoticeArray> __insertionAdapterOfErpTeacherNoticeArray;

  private final EntityInsertionAdapter<ClassArray> __insertionAdapterOfClassArray;

  private final EntityInsertionAdapter<SectionArray> __insertionAdapterOfSectionArray;

  private final EntityInsertionAdapter<ErpExamArray> __insertionAdapterOfErpExamArray;

  public StudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds album fields to placeholders 1 to 5 in the same order as the column list in
    // createQuery. For example, an album with id "7" and no title binds position 3 to "7" and
    // position 5 to NULL.
    this.__insertionAdapterOfErpAlbumResult = new EntityInsertionAdapter<ErpAlbumResult>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a unique or primary key constraint of the table is
        // deleted and the new one inserted, so adding the same album again overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `ErpAlbumResult` (`album_content`,`album_date_time`,`album_id`,`album_image_path`,`album_title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErpAlbumResult value) {
        // Android's bindString throws IllegalArgumentException for a null value, so every nullable
        // field is checked and bound with bindNull instead.
        if (value.getAlbum_content() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlbum_content());
        }
        if (value.getAlbum_date_time() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbum_date_time());
        }
        if (value.getAlbum_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlbum_id());
        }
        if (value.getAlbum_image_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbum_image_path());
        }
        if (value.getAlbum_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbum_title());
        }
      }
    };
    // Eleven columns map to positions 1 to 11 in the order listed in the query. Adding or removing
    // a column means changing the column list, the placeholder count and every later bind index
    // together.
    this.__insertionAdapterOfErpMediaResult = new EntityInsertionAdapter<ErpMediaResult>(__db) {
      @Override
      public String createQuery() {
        // Placeholder count (11) must equal the number of named columns, or SQLite rejects the
        // statement when it is compiled.
        return "INSERT OR REPLACE INTO `ErpMediaResult` (`dir_path`,`file_size`,`file_type`,`img_name`,`media_id`,`programe_photo_id`,`thumb_name`,`thumb_path`,`vid_id`,`vid_title`,`vid_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErpMediaResult value) {
        if (value.getDir_path() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDir_path());
        }
        if (value.getFile_size() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFile_size());
        }
        if (value.getFile_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFile_type());
        }
        if (value.getImg_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg_name());
        }
        if (value.getMedia_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMedia_id());
        }
        // Position 6 is programe_photo_id; the spelling must match the column name used in the
        // query above and in getMedia.
        if (value.getPrograme_photo_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrograme_photo_id());
        }
        if (value.getThumb_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumb_name());
        }
        if (value.getThumb_path() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumb_path());
        }
        if (value.getVid_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVid_id());
        }
        if (value.getVid_title() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVid_title());
        }
        if (value.getVid_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVid_url());
        }
      }
    };
    // Notice adapter. Each field of an ErpNoticeArray, read_status included, is bound as text, so
    // a status held as "1" is stored and read back as the string "1".
    this.__insertionAdapterOfErpNoticeArray = new EntityInsertionAdapter<ErpNoticeArray>(__db) {
      @Override
      public String createQuery() {
        // Targets ErpNoticeArray only; teacher notices with the same five columns go to their own
        // table through the next adapter.
        return "INSERT OR REPLACE INTO `ErpNoticeArray` (`notice_content`,`notice_date`,`notice_id`,`notice_title`,`read_status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErpNoticeArray value) {
        if (value.getNotice_content() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotice_content());
        }
        if (value.getNotice_date() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotice_date());
        }
        if (value.getNotice_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotice_id());
        }
        if (value.getNotice_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotice_title());
        }
        if (value.getRead_status() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRead_status());
        }
      }
    };
    // Same five-column layout as the notice adapter, but writes to a separate
    // ErpTeacherNoticeArray table, so the two notice lists never overwrite each other.
    this.__insertionAdapterOfErpTeacherNoticeArray = new EntityInsertionAdapter<ErpTeacherNoticeArray>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ErpTeacherNoticeArray` (`notice_content`,`notice_date`,`notice_id`,`notice_title`,`read_status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErpTeacherNoticeArray value) {
        if (value.getNotice_content() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotice_content());
        }
        if (value.getNotice_date() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotice_date());
        }
        if (value.getNotice_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotice_id());
        }
        if (value.getNotice_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotice_title());
        }
        if (value.getRead_status() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRead_status());
        }
      }
    };
    // Two-column adapter: class_id at position 1 and class_name at position 2, each NULL when the
    // getter returns null.
    this.__insertionAdapterOfClassArray = new EntityInsertionAdapter<ClassArray>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClassArray` (`class_id`,`class_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassArray value) {
        if (value.getClass_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClass_id());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClass_name());
        }
      }
    };
    // Section adapter with the same two-slot layout; getSection later reads these rows sorted by
    // section_name.
    this.__insertionAdapterOfSectionArray = new EntityInsertionAdapter<SectionArray>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SectionArray` (`section_id`,`section_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionArray value) {
        if (value.getSection_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSection_id());
        }
        if (value.getSection_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSection_name());
        }
      }
    };
    // Exam adapter. exam_id goes to position 1 and exam_name to position 2, and a replacing insert
    // overwrites a conflicting exam row.
    this.__insertionAdapterOfErpExamArray = new EntityInsertionAdapter<ErpExamArray>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ErpExamArray` (`exam_id`,`exam_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErpExamArray value) {
        if (value.getExam_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExam_id());
        }
        if (value.getExam_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExam_name());
        }
      }
    };
  }

  /**
   * Writes all albums as one unit. The true flag makes CoroutinesRoom run the callable on Room's
   * transaction executor, off the caller's thread.
   */
  @Override
  public Object addAlbum(final List<ErpAlbumResult> albumList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole batch all-or-nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row written so
        // far in this call.
        __db.beginTransaction();
        try {
          // insert(Iterable) binds and executes the statement once per element. An empty list
          // writes nothing but still commits an empty transaction.
          __insertionAdapterOfErpAlbumResult.insert(albumList);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin result for a suspend function that returns nothing.
          return Unit.INSTANCE;
        } finally {
          // Runs even on failure so the transaction is always closed; leaving it open would block
          // later writes on this database.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Adds media rows in one transaction, with the same commit-or-roll-back rule as addAlbum.
   */
  @Override
  public Object addMedia(final List<ErpMediaResult> mediaList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element of mediaList is inserted or replaced in list order, so when two elements
          // conflict on a key the later one wins.
          __insertionAdapterOfErpMediaResult.insert(mediaList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Stores notices in ErpNoticeArray in a single transaction; a failure on any element leaves the
   * table as it was before the call.
   */
  @Override
  public Object addNotice(final List<ErpNoticeArray> notice,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfErpNoticeArray.insert(notice);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same write path as addNotice, but goes through the teacher-notice adapter and table.
   */
  @Override
  public Object addTeacherNotice(final List<ErpTeacherNoticeArray> notice,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfErpTeacherNoticeArray.insert(notice);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces classes as one batch on the transaction executor.
   */
  @Override
  public Object addClass(final List<ClassArray> classList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Duplicate keys within classList do not fail the batch; OR REPLACE keeps the last one.
          __insertionAdapterOfClassArray.insert(classList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes sections in one transaction; getSection reads them back ordered by name.
   */
  @Override
  public Object addSection(final List<SectionArray> sectionList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSectionArray.insert(sectionList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces exam rows from examList atomically.
   */
  @Override
  public Object addAdminExamList(final List<ErpExamArray> examList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfErpExamArray.insert(examList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads every album row. The false flag lets Room run this read without wrapping it in a
   * transaction.
   */
  @Override
  public Object getAlbum(final Continuation<? super List<ErpAlbumResult>> continuation) {
    // The lowercase e still matches the ErpAlbumResult table because SQLite compares table names
    // without regard to case.
    final String _sql = "SELECT * FROM erpAlbumResult";
    // Takes a pooled query object sized for zero bind arguments; it must be released afterwards so
    // it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // abort the work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ErpAlbumResult>>() {
      @Override
      public List<ErpAlbumResult> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory, so rows are read straight from the
        // live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, so the column order SELECT * returns does
          // not matter. A missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfAlbumContent = CursorUtil.getColumnIndexOrThrow(_cursor, "album_content");
          final int _cursorIndexOfAlbumDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "album_date_time");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAlbumImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "album_image_path");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
          // Presized to the row count so the list does not grow during the loop.
          final List<ErpAlbumResult> _result = new ArrayList<ErpAlbumResult>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty table skips the loop and returns
          // an empty list, not null.
          while(_cursor.moveToNext()) {
            final ErpAlbumResult _item;
            final String _tmpAlbum_content;
            // A NULL column becomes a null field rather than being read through getString.
            if (_cursor.isNull(_cursorIndexOfAlbumContent)) {
              _tmpAlbum_content = null;
            } else {
              _tmpAlbum_content = _cursor.getString(_cursorIndexOfAlbumContent);
            }
            final String _tmpAlbum_date_time;
            if (_cursor.isNull(_cursorIndexOfAlbumDateTime)) {
              _tmpAlbum_date_time = null;
            } else {
              _tmpAlbum_date_time = _cursor.getString(_cursorIndexOfAlbumDateTime);
            }
            final String _tmpAlbum_id;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbum_id = null;
            } else {
              _tmpAlbum_id = _cursor.getString(_cursorIndexOfAlbumId);
            }
            final String _tmpAlbum_image_path;
            if (_cursor.isNull(_cursorIndexOfAlbumImagePath)) {
              _tmpAlbum_image_path = null;
            } else {
              _tmpAlbum_image_path = _cursor.getString(_cursorIndexOfAlbumImagePath);
            }
            final String _tmpAlbum_title;
            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
              _tmpAlbum_title = null;
            } else {
              _tmpAlbum_title = _cursor.getString(_cursorIndexOfAlbumTitle);
            }
            // Arguments follow the constructor's parameter order (content, date_time, id,
            // image_path, title), not the cursor's column order.
            _item = new ErpAlbumResult(_tmpAlbum_content,_tmpAlbum_date_time,_tmpAlbum_id,_tmpAlbum_image_path,_tmpAlbum_title);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled query even when mapping throws, so neither
          // leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads all media rows in whatever order SQLite returns them; no ORDER BY is applied.
   */
  @Override
  public Object getMedia(final Continuation<? super List<ErpMediaResult>> continuation) {
    // Case-insensitive table name, so it resolves to the ErpMediaResult table written by addMedia.
    final String _sql = "SELECT * FROM erpMediaResult";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ErpMediaResult>>() {
      @Override
      public List<ErpMediaResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Eleven indexes are resolved up front; the loop below only reads by index.
          final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_path");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "img_name");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfProgramePhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "programe_photo_id");
          final int _cursorIndexOfThumbName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_name");
          final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
          final int _cursorIndexOfVidId = CursorUtil.getColumnIndexOrThrow(_cursor, "vid_id");
          final int _cursorIndexOfVidTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "vid_title");
          final int _cursorIndexOfVidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vid_url");
          // Capacity equals the cursor's row count; zero rows gives an empty list.
          final List<ErpMediaResult> _result = new ArrayList<ErpMediaResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErpMediaResult _item;
            final String _tmpDir_path;
            if (_cursor.isNull(_cursorIndexOfDirPath)) {
              _tmpDir_path = null;
            } else {
              _tmpDir_path = _cursor.getString(_cursorIndexOfDirPath);
            }
            final String _tmpFile_size;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFile_size = null;
            } else {
              _tmpFile_size = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpFile_type;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFile_type = null;
            } else {
              _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
            }
            final String _tmpImg_name;
            if (_cursor.isNull(_cursorIndexOfImgName)) {
              _tmpImg_name = null;
            } else {
              _tmpImg_name = _cursor.getString(_cursorIndexOfImgName);
            }
            final String _tmpMedia_id;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMedia_id = null;
            } else {
              _tmpMedia_id = _cursor.getString(_cursorIndexOfMediaId);
            }
            final String _tmpPrograme_photo_id;
            if (_cursor.isNull(_cursorIndexOfProgramePhotoId)) {
              _tmpPrograme_photo_id = null;
            } else {
              _tmpPrograme_photo_id = _cursor.getString(_cursorIndexOfProgramePhotoId);
            }
            final String _tmpThumb_name;
            if (_cursor.isNull(_cursorIndexOfThumbName)) {
              _tmpThumb_name = null;
            } else {
              _tmpThumb_name = _cursor.getString(_cursorIndexOfThumbName);
            }
            final String _tmpThumb_path;
            if (_cursor.isNull(_cursorIndexOfThumbPath)) {
              _tmpThumb_path = null;
            } else {
              _tmpThumb_path = _cursor.getString(_cursorIndexOfThumbPath);
            }
            final String _tmpVid_id;
            if (_cursor.isNull(_cursorIndexOfVidId)) {
              _tmpVid_id = null;
            } else {
              _tmpVid_id = _cursor.getString(_cursorIndexOfVidId);
            }
            final String _tmpVid_title;
            if (_cursor.isNull(_cursorIndexOfVidTitle)) {
              _tmpVid_title = null;
            } else {
              _tmpVid_title = _cursor.getString(_cursorIndexOfVidTitle);
            }
            final String _tmpVid_url;
            if (_cursor.isNull(_cursorIndexOfVidUrl)) {
              _tmpVid_url = null;
            } else {
              _tmpVid_url = _cursor.getString(_cursorIndexOfVidUrl);
            }
            // Eleven string values are passed positionally; swapping two arguments of the same
            // type would compile but put the values into the wrong fields.
            _item = new ErpMediaResult(_tmpDir_path,_tmpFile_size,_tmpFile_type,_tmpImg_name,_tmpMedia_id,_tmpPrograme_photo_id,_tmpThumb_name,_tmpThumb_path,_tmpVid_id,_tmpVid_title,_tmpVid_url);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup order: the cursor is closed before its query object goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every stored notice, with nulls kept for empty columns.
   */
  @Override
  public Object getNotice(final Continuation<? super List<ErpNoticeArray>> continuation) {
    // Resolves to the ErpNoticeArray table because SQLite ignores case in table names.
    final String _sql = "SELECT * FROM erpNoticeArray";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ErpNoticeArray>>() {
      @Override
      public List<ErpNoticeArray> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_content");
          final int _cursorIndexOfNoticeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_date");
          final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_id");
          final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_title");
          // read_status is read back as text, the same way the notice adapter stored it.
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          final List<ErpNoticeArray> _result = new ArrayList<ErpNoticeArray>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErpNoticeArray _item;
            final String _tmpNotice_content;
            if (_cursor.isNull(_cursorIndexOfNoticeContent)) {
              _tmpNotice_content = null;
            } else {
              _tmpNotice_content = _cursor.getString(_cursorIndexOfNoticeContent);
            }
            final String _tmpNotice_date;
            if (_cursor.isNull(_cursorIndexOfNoticeDate)) {
              _tmpNotice_date = null;
            } else {
              _tmpNotice_date = _cursor.getString(_cursorIndexOfNoticeDate);
            }
            final String _tmpNotice_id;
            if (_cursor.isNull(_cursorIndexOfNoticeId)) {
              _tmpNotice_id = null;
            } else {
              _tmpNotice_id = _cursor.getString(_cursorIndexOfNoticeId);
            }
            final String _tmpNotice_title;
            if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
              _tmpNotice_title = null;
            } else {
              _tmpNotice_title = _cursor.getString(_cursorIndexOfNoticeTitle);
            }
            final String _tmpRead_status;
            if (_cursor.isNull(_cursorIndexOfReadStatus)) {
              _tmpRead_status = null;
            } else {
              _tmpRead_status = _cursor.getString(_cursorIndexOfReadStatus);
            }
            // Rebuilds the notice with the five values in constructor order: content, date, id,
            // title, read status.
            _item = new ErpNoticeArray(_tmpNotice_content,_tmpNotice_date,_tmpNotice_id,_tmpNotice_title,_tmpRead_status);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads from the teacher-notice table only; rows from getNotice's table are never mixed in.
   */
  @Override
  public Object getTeacherNotice(
      final Continuation<? super List<ErpTeacherNoticeArray>> continuation) {
    final String _sql = "SELECT * FROM ErpTeacherNoticeArray";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ErpTeacherNoticeArray>>() {
      @Override
      public List<ErpTeacherNoticeArray> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_content");
          final int _cursorIndexOfNoticeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_date");
          final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_id");
          final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_title");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
          // Each row produces one new ErpTeacherNoticeArray, so the caller gets its own objects on
          // every call.
          final List<ErpTeacherNoticeArray> _result = new ArrayList<ErpTeacherNoticeArray>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErpTeacherNoticeArray _item;
            final String _tmpNotice_content;
            if (_cursor.isNull(_cursorIndexOfNoticeContent)) {
              _tmpNotice_content = null;
            } else {
              _tmpNotice_content = _cursor.getString(_cursorIndexOfNoticeContent);
            }
            final String _tmpNotice_date;
            if (_cursor.isNull(_cursorIndexOfNoticeDate)) {
              _tmpNotice_date = null;
            } else {
              _tmpNotice_date = _cursor.getString(_cursorIndexOfNoticeDate);
            }
            final String _tmpNotice_id;
            if (_cursor.isNull(_cursorIndexOfNoticeId)) {
              _tmpNotice_id = null;
            } else {
              _tmpNotice_id = _cursor.getString(_cursorIndexOfNoticeId);
            }
            final String _tmpNotice_title;
            if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
              _tmpNotice_title = null;
            } else {
              _tmpNotice_title = _cursor.getString(_cursorIndexOfNoticeTitle);
            }
            final String _tmpRead_status;
            if (_cursor.isNull(_cursorIndexOfReadStatus)) {
              _tmpRead_status = null;
            } else {
              _tmpRead_status = _cursor.getString(_cursorIndexOfReadStatus);
            }
            // Same argument order as getNotice, applied to the teacher type.
            _item = new ErpTeacherNoticeArray(_tmpNotice_content,_tmpNotice_date,_tmpNotice_id,_tmpNotice_title,_tmpRead_status);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * A one-argument overload, so Object.getClass() with no arguments is unaffected by this name.
   */
  @Override
  public Object getClass(final Continuation<? super List<ClassArray>> continuation) {
    final String _sql = "SELECT * FROM ClassArray";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClassArray>>() {
      @Override
      public List<ClassArray> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          // One ClassArray per row, in the order SQLite returns them, since the query has no ORDER
          // BY.
          final List<ClassArray> _result = new ArrayList<ClassArray>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClassArray _item;
            final String _tmpClass_id;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClass_id = null;
            } else {
              _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
            }
            final String _tmpClass_name;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClass_name = null;
            } else {
              _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
            }
            // class_id then class_name, matching the constructor and the adapter's bind order.
            _item = new ClassArray(_tmpClass_id,_tmpClass_name);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The only read here with a fixed order: rows come back sorted by section_name.
   */
  @Override
  public Object getSection(final Continuation<? super List<SectionArray>> continuation) {
    // Sorts with SQLite's default binary text comparison. "B" comes before "a" and "10" before
    // "9", and NULL names come first.
    final String _sql = "SELECT * FROM SectionArray ORDER by section_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SectionArray>>() {
      @Override
      public List<SectionArray> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          // A sorted empty table still yields an empty list.
          final List<SectionArray> _result = new ArrayList<SectionArray>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SectionArray _item;
            final String _tmpSection_id;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSection_id = null;
            } else {
              _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpSection_name;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSection_name = null;
            } else {
              _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            }
            // section_id and section_name are passed in the same order the section adapter binds
            // them.
            _item = new SectionArray(_tmpSection_id,_tmpSection_name);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns all stored exams in whatever order SQLite returns them, with no filter.
   */
  @Override
  public Object getAdminExamList(final Continuation<? super List<ErpExamArray>> continuation) {
    final String _sql = "SELECT * FROM ErpExamArray";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ErpExamArray>>() {
      @Override
      public List<ErpExamArray> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
          final int _cursorIndexOfExamName = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_name");
          // Capacity is taken from the row count; the loop fills one ErpExamArray per row.
          final List<ErpExamArray> _result = new ArrayList<ErpExamArray>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErpExamArray _item;
            final String _tmpExam_id;
            if (_cursor.isNull(_cursorIndexOfExamId)) {
              _tmpExam_id = null;
            } else {
              _tmpExam_id = _cursor.getString(_cursorIndexOfExamId);
            }
            final String _tmpExam_name;
            if (_cursor.isNull(_cursorIndexOfExamName)) {
              _tmpExam_name = null;
            } else {
              _tmpExam_name = _cursor.getString(_cursorIndexOfExamName);
            }
            // Null exam_id or exam_name columns arrive here as null arguments.
            _item = new ErpExamArray(_tmpExam_id,_tmpExam_name);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports no type converters, because every column in this DAO is read and written directly as a
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
