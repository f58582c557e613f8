/*
 * Finds a path in one of three ways: document Uris branch on their provider authority, other
 * content Uris are queried as they are, and file Uris give their own path. Every provider lookup
 * goes through getDataColumn, which reads the "_data" column of the first row and returns null for
 * an empty result or a refused column.
 */
package in.privimex.vbpsapp;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file system path behind a Uri that a file picker returned, or null when its provider gives none.
 */
public class FilePath {

    public static String getPath(final Context context, final Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            // Ids are read as type:rest, so "image:42" splits into "image" and "42".
            String[] split = id.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A download id is either "raw:" plus a path, which is returned without the
                // prefix, or a number looked up in public downloads. If the id is not a number,
                // parseLong throws and the document Uri itself is queried instead.
                if (id.startsWith("raw:")) return id.substring(4);
                try {
                    return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id)), null, null);
                } catch (NumberFormatException e) {
                    return getDataColumn(context, uri, null, null);
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The id's type picks the media table, with the files table used for anything that
                // is not an image or a video. The query then matches the row whose _id is the
                // number after the colon.
                Uri contentUri = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Files.getContentUri("external");
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // try-with-resources closes the cursor on every return path, and a null cursor is simply
        // skipped when the try closes.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            // the provider has no _data column or refuses it
        }
        return null;
    }
}
