/*
 * Stores media records in one SQLite table of text columns plus an auto-increment ID.
 * SQLiteOpenHelper opens or creates the database file lazily on the first getWritableDatabase
 * call. The insert, update, delete and query methods each fetch that shared handle. Callers
 * identify rows by the ID that SQLite assigns on insert.
 */
package in.privimex.vbpsapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Used as the literal file name of the database. Renaming it would start a new, empty database
     * and leave the old file in place.
     */
    private static final String DATABASE_NAME = "Media.dp";
    private static final String TABLE_NAME = "media_table";

    private static final String ID = "ID";
    private static final String PROGRAM_PHOTO_ID = "PROGRAM_PHOTO_ID";
    private static final String MEDIA_ID = "MEDIA_ID";
    private static final String THUMB_PATH = "THUMB_PATH";
    private static final String DIR_PATH = "DIR_PATH";
    private static final String IMAGE_NAME = "IMG_NAME";
    private static final String THUMB_NAME = "THUMB_NAME";
    private static final String FILE_TYPE = "FILE_TYPE";
    private static final String FILE_SIZE = "FILE_SIZE";
    private static final String VIDEO_URL = "VID_URL";
    private static final String VIDEO_ID = "VID_ID";
    private static final String VIDEO_TITLE = "VID_TITLE";

    public DatabaseHelper(Context context) {
        // The version is 1. Raising it makes SQLiteOpenHelper call onUpgrade on existing installs.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names here are repeated as literals and must stay identical to the constants
        // above, or the ContentValues keys will not match.
        db.execSQL("create table " + TABLE_NAME +" (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "PROGRAM_PHOTO_ID TEXT," +
                "MEDIA_ID TEXT," +
                "THUMB_PATH TEXT," +
                "DIR_PATH TEXT," +
                "IMG_NAME TEXT," +
                "THUMB_NAME TEXT," +
                "FILE_TYPE TEXT," +
                "FILE_SIZE TEXT," +
                "VID_URL TEXT," +
                "VID_ID TEXT," +
                "VID_TITLE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table and recreates it empty, so every stored row is lost on any
        // version change.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public boolean insertData(String programPhotoId, String mediaId, String thumbPath,
                              String dirPath, String imgName, String thumbName, String fileType,
                              String fileSize, String videoUrl, String videoId, String videoTitle){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PROGRAM_PHOTO_ID, programPhotoId);
        contentValues.put(MEDIA_ID, mediaId);
        contentValues.put(THUMB_PATH, thumbPath);
        contentValues.put(DIR_PATH, dirPath);
        contentValues.put(IMAGE_NAME, imgName);
        contentValues.put(THUMB_NAME, thumbName);
        contentValues.put(FILE_TYPE, fileType);
        contentValues.put(FILE_SIZE, fileSize);
        contentValues.put(VIDEO_URL, videoUrl);
        contentValues.put(VIDEO_ID, videoId);
        contentValues.put(VIDEO_TITLE, videoTitle);
        // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails, which this
        // maps to false.
        long result = db.insert(TABLE_NAME, null, contentValues);
        return result != -1;
    }

    public Cursor getData(){
        // The returned cursor reads every row and column. The caller owns it and must close it.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "select * from " + TABLE_NAME;
        return db.rawQuery(query, null);
    }

    public boolean updateData(String programPhotoId, String id, String mediaId, String thumbPath,
                              String dirPath, String imgName, String thumbName, String fileType,
                              String fileSize, String videoUrl, String videoId, String videoTitle){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // ID is set to the same value used in the WHERE clause, so the row keeps its key. A
        // numeric string such as "5" is stored as the integer 5 because of the column's INTEGER
        // affinity.
        contentValues.put(ID, id);
        contentValues.put(PROGRAM_PHOTO_ID, programPhotoId);
        contentValues.put(MEDIA_ID, mediaId);
        contentValues.put(THUMB_PATH, thumbPath);
        contentValues.put(DIR_PATH, dirPath);
        contentValues.put(IMAGE_NAME, imgName);
        contentValues.put(THUMB_NAME, thumbName);
        contentValues.put(FILE_TYPE, fileType);
        contentValues.put(FILE_SIZE, fileSize);
        contentValues.put(VIDEO_URL, videoUrl);
        contentValues.put(VIDEO_ID, videoId);
        contentValues.put(VIDEO_TITLE, videoTitle);
        // The affected-row count from update is discarded, so this returns true even when no row
        // has that ID.
        db.update(TABLE_NAME, contentValues, "ID = ?", new String[]{id});
        return true;
    }

    public Integer deleteData(String id){
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows deleted: 1 for an existing ID, and 0 when none matches.
        return db.delete(TABLE_NAME, "ID = ?", new String[]{id});
    }

    public void deleteTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        // DELETE FROM empties the table but keeps the AUTOINCREMENT counter, so new rows continue
        // numbering after the highest ID ever used.
        db.execSQL("DELETE FROM media_table");
    }
}
