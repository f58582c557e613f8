/*
 * Implements the app's Room database at schema version 1, with seven tables that each have a TEXT
 * primary key. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * those tables and stores an identity hash that the helper checks on open. onOpen then hands the
 * live database to the base class and initializes invalidation tracking on it.
 * createInvalidationTracker names the same seven tables for change notifications, clearAllTables
 * empties them in one transaction, and getStudentDao lazily builds one DAO that all callers share.
 */
package in.privimex.vbpsapp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StudentDatabase_Impl extends StudentDatabase {
  /**
   * Volatile so that the unsynchronized first read in getStudentDao sees a fully built DAO that
   * another thread wrote.
   */
  private volatile StudentDao _studentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first hash string passed to RoomOpenHelper must
    // equal the value inserted into room_master_table in createAllTables, since the helper
    // compares the stored hash against it when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table has a NOT NULL TEXT primary key, and all its other columns may be null.
        // These statements must match the column specs in onValidateSchema exactly, or opening
        // fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErpAlbumResult` (`album_content` TEXT, `album_date_time` TEXT, `album_id` TEXT NOT NULL, `album_image_path` TEXT, `album_title` TEXT, PRIMARY KEY(`album_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErpNoticeArray` (`notice_content` TEXT, `notice_date` TEXT, `notice_id` TEXT NOT NULL, `notice_title` TEXT, `read_status` TEXT, PRIMARY KEY(`notice_id`))");
        // Same columns as ErpNoticeArray but a separate table, so the two sets of notices keep
        // independent rows and keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErpTeacherNoticeArray` (`notice_content` TEXT, `notice_date` TEXT, `notice_id` TEXT NOT NULL, `notice_title` TEXT, `read_status` TEXT, PRIMARY KEY(`notice_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErpMediaResult` (`dir_path` TEXT, `file_size` TEXT, `file_type` TEXT, `img_name` TEXT, `media_id` TEXT NOT NULL, `programe_photo_id` TEXT, `thumb_name` TEXT, `thumb_path` TEXT, `vid_id` TEXT, `vid_title` TEXT, `vid_url` TEXT, PRIMARY KEY(`media_id`))");
        // ClassArray, SectionArray and ErpExamArray each pair a TEXT key with one nullable name
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClassArray` (`class_id` TEXT NOT NULL, `class_name` TEXT, PRIMARY KEY(`class_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SectionArray` (`section_id` TEXT NOT NULL, `section_name` TEXT, PRIMARY KEY(`section_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErpExamArray` (`exam_id` TEXT NOT NULL, `exam_name` TEXT, PRIMARY KEY(`exam_id`))");
        // room_master_table holds a single row with id 42, whose identity_hash records the schema
        // this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f56de96ea54cb71603d8d7aa85acb74')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops each table that createAllTables makes, so the schema can be rebuilt from scratch;
        // room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `ErpAlbumResult`");
        _db.execSQL("DROP TABLE IF EXISTS `ErpNoticeArray`");
        _db.execSQL("DROP TABLE IF EXISTS `ErpTeacherNoticeArray`");
        _db.execSQL("DROP TABLE IF EXISTS `ErpMediaResult`");
        _db.execSQL("DROP TABLE IF EXISTS `ClassArray`");
        _db.execSQL("DROP TABLE IF EXISTS `SectionArray`");
        _db.execSQL("DROP TABLE IF EXISTS `ErpExamArray`");
        // Registered callbacks hear of the destructive migration only after all drops, in
        // registration order, with the list size read once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables are first created, passing the new database to each registered
        // callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so base-class operations use this connection; the invalidation
        // tracker is then initialized on it before user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. The first mismatch returns a failed result, and later tables are then
      // not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsErpAlbumResult = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 when
        // not part of it), default value and origin. For example, album_content is nullable and
        // outside the key.
        _columnsErpAlbumResult.put("album_content", new TableInfo.Column("album_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpAlbumResult.put("album_date_time", new TableInfo.Column("album_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true and 1 mean NOT NULL and first (only) primary key column, matching PRIMARY
        // KEY(`album_id`) in createAllTables.
        _columnsErpAlbumResult.put("album_id", new TableInfo.Column("album_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpAlbumResult.put("album_image_path", new TableInfo.Column("album_image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpAlbumResult.put("album_title", new TableInfo.Column("album_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysErpAlbumResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErpAlbumResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErpAlbumResult = new TableInfo("ErpAlbumResult", _columnsErpAlbumResult, _foreignKeysErpAlbumResult, _indicesErpAlbumResult);
        final TableInfo _existingErpAlbumResult = TableInfo.read(_db, "ErpAlbumResult");
        // A table missing from the file also fails here, since the read result then has no columns
        // and cannot equal the expected info.
        if (! _infoErpAlbumResult.equals(_existingErpAlbumResult)) {
          // The message names the table, then its model class in parentheses, then the expected
          // and found schemas.
          return new RoomOpenHelper.ValidationResult(false, "ErpAlbumResult(in.privimex.vbpsapp.models.media.ErpAlbumResult).\n"
                  + " Expected:\n" + _infoErpAlbumResult + "\n"
                  + " Found:\n" + _existingErpAlbumResult);
        }
        final HashMap<String, TableInfo.Column> _columnsErpNoticeArray = new HashMap<String, TableInfo.Column>(5);
        _columnsErpNoticeArray.put("notice_content", new TableInfo.Column("notice_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpNoticeArray.put("notice_date", new TableInfo.Column("notice_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpNoticeArray.put("notice_id", new TableInfo.Column("notice_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpNoticeArray.put("notice_title", new TableInfo.Column("notice_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpNoticeArray.put("read_status", new TableInfo.Column("read_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErpNoticeArray = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErpNoticeArray = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErpNoticeArray = new TableInfo("ErpNoticeArray", _columnsErpNoticeArray, _foreignKeysErpNoticeArray, _indicesErpNoticeArray);
        final TableInfo _existingErpNoticeArray = TableInfo.read(_db, "ErpNoticeArray");
        if (! _infoErpNoticeArray.equals(_existingErpNoticeArray)) {
          return new RoomOpenHelper.ValidationResult(false, "ErpNoticeArray(in.privimex.vbpsapp.models.notice.ErpNoticeArray).\n"
                  + " Expected:\n" + _infoErpNoticeArray + "\n"
                  + " Found:\n" + _existingErpNoticeArray);
        }
        final HashMap<String, TableInfo.Column> _columnsErpTeacherNoticeArray = new HashMap<String, TableInfo.Column>(5);
        _columnsErpTeacherNoticeArray.put("notice_content", new TableInfo.Column("notice_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpTeacherNoticeArray.put("notice_date", new TableInfo.Column("notice_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpTeacherNoticeArray.put("notice_id", new TableInfo.Column("notice_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpTeacherNoticeArray.put("notice_title", new TableInfo.Column("notice_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpTeacherNoticeArray.put("read_status", new TableInfo.Column("read_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErpTeacherNoticeArray = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErpTeacherNoticeArray = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErpTeacherNoticeArray = new TableInfo("ErpTeacherNoticeArray", _columnsErpTeacherNoticeArray, _foreignKeysErpTeacherNoticeArray, _indicesErpTeacherNoticeArray);
        final TableInfo _existingErpTeacherNoticeArray = TableInfo.read(_db, "ErpTeacherNoticeArray");
        if (! _infoErpTeacherNoticeArray.equals(_existingErpTeacherNoticeArray)) {
          return new RoomOpenHelper.ValidationResult(false, "ErpTeacherNoticeArray(in.privimex.vbpsapp.models.notice.ErpTeacherNoticeArray).\n"
                  + " Expected:\n" + _infoErpTeacherNoticeArray + "\n"
                  + " Found:\n" + _existingErpTeacherNoticeArray);
        }
        // Eleven columns, with media_id as the only key column and the only NOT NULL one; each
        // entry must match the CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsErpMediaResult = new HashMap<String, TableInfo.Column>(11);
        _columnsErpMediaResult.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("img_name", new TableInfo.Column("img_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("programe_photo_id", new TableInfo.Column("programe_photo_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("thumb_name", new TableInfo.Column("thumb_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("vid_id", new TableInfo.Column("vid_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("vid_title", new TableInfo.Column("vid_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpMediaResult.put("vid_url", new TableInfo.Column("vid_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErpMediaResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErpMediaResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErpMediaResult = new TableInfo("ErpMediaResult", _columnsErpMediaResult, _foreignKeysErpMediaResult, _indicesErpMediaResult);
        final TableInfo _existingErpMediaResult = TableInfo.read(_db, "ErpMediaResult");
        if (! _infoErpMediaResult.equals(_existingErpMediaResult)) {
          return new RoomOpenHelper.ValidationResult(false, "ErpMediaResult(in.privimex.vbpsapp.models.media.ErpMediaResult).\n"
                  + " Expected:\n" + _infoErpMediaResult + "\n"
                  + " Found:\n" + _existingErpMediaResult);
        }
        final HashMap<String, TableInfo.Column> _columnsClassArray = new HashMap<String, TableInfo.Column>(2);
        _columnsClassArray.put("class_id", new TableInfo.Column("class_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassArray.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassArray = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassArray = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassArray = new TableInfo("ClassArray", _columnsClassArray, _foreignKeysClassArray, _indicesClassArray);
        final TableInfo _existingClassArray = TableInfo.read(_db, "ClassArray");
        if (! _infoClassArray.equals(_existingClassArray)) {
          return new RoomOpenHelper.ValidationResult(false, "ClassArray(in.privimex.vbpsapp.models.ClassArray).\n"
                  + " Expected:\n" + _infoClassArray + "\n"
                  + " Found:\n" + _existingClassArray);
        }
        final HashMap<String, TableInfo.Column> _columnsSectionArray = new HashMap<String, TableInfo.Column>(2);
        _columnsSectionArray.put("section_id", new TableInfo.Column("section_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionArray.put("section_name", new TableInfo.Column("section_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionArray = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionArray = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionArray = new TableInfo("SectionArray", _columnsSectionArray, _foreignKeysSectionArray, _indicesSectionArray);
        final TableInfo _existingSectionArray = TableInfo.read(_db, "SectionArray");
        if (! _infoSectionArray.equals(_existingSectionArray)) {
          return new RoomOpenHelper.ValidationResult(false, "SectionArray(in.privimex.vbpsapp.models.SectionArray).\n"
                  + " Expected:\n" + _infoSectionArray + "\n"
                  + " Found:\n" + _existingSectionArray);
        }
        final HashMap<String, TableInfo.Column> _columnsErpExamArray = new HashMap<String, TableInfo.Column>(2);
        _columnsErpExamArray.put("exam_id", new TableInfo.Column("exam_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErpExamArray.put("exam_name", new TableInfo.Column("exam_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErpExamArray = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErpExamArray = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErpExamArray = new TableInfo("ErpExamArray", _columnsErpExamArray, _foreignKeysErpExamArray, _indicesErpExamArray);
        final TableInfo _existingErpExamArray = TableInfo.read(_db, "ErpExamArray");
        if (! _infoErpExamArray.equals(_existingErpExamArray)) {
          return new RoomOpenHelper.ValidationResult(false, "ErpExamArray(in.privimex.vbpsapp.models.exam.ErpExamArray).\n"
                  + " Expected:\n" + _infoErpExamArray + "\n"
                  + " Found:\n" + _existingErpExamArray);
        }
        // Reached only when all seven tables match their expected schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f56de96ea54cb71603d8d7aa85acb74", "c76ee901fda0cf9bcabd7c9ef8459c3f");
    // configuration.name becomes the database name, and the callback is how the delegate above
    // runs when the helper opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in configuration makes the concrete helper, which calls back into
    // _openCallback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and no views are declared. The
    // listed names are the tables whose writes notify observers, and they must cover every table
    // that createAllTables makes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ErpAlbumResult","ErpNoticeArray","ErpTeacherNoticeArray","ErpMediaResult","ClassArray","SectionArray","ErpExamArray");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, checkpoint and VACUUM below block on
    // disk work.
    super.assertNotMainThread();
    // If the database is not yet open, opening it here can run the delegate's create, migrate or
    // open steps first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all seven deletes in one transaction makes the clear all or nothing: if one
      // throws, setTransactionSuccessful is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ErpAlbumResult`");
      _db.execSQL("DELETE FROM `ErpNoticeArray`");
      _db.execSQL("DELETE FROM `ErpTeacherNoticeArray`");
      _db.execSQL("DELETE FROM `ErpMediaResult`");
      _db.execSQL("DELETE FROM `ClassArray`");
      _db.execSQL("DELETE FROM `SectionArray`");
      _db.execSQL("DELETE FROM `ErpExamArray`");
      super.setTransactionSuccessful();
    } finally {
      // These steps run even after a failed delete. The checkpoint forces write-ahead log contents
      // into the main file, and VACUUM then compacts it. SQLite cannot VACUUM inside a
      // transaction, so that step is skipped when the caller already holds an outer one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the type converter classes it needs, so Room can check that every one was
    // supplied when the database is built.
    _typeConvertersMap.put(StudentDao.class, StudentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no AutoMigrationSpec classes need to be supplied for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so Room adds no automatic migration steps here.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public StudentDao getStudentDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two racing threads from each building one.
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }
}
