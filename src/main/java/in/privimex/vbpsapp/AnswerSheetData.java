/*
 * Keeps the answer-sheet server base URL in a private SharedPreferences file named answerSheet,
 * under the key baseUrl, so it survives app restarts. Each method opens the same file on its own,
 * so no state is held in the class.
 */
package in.privimex.vbpsapp;

import android.content.Context;
import android.content.SharedPreferences;

public class AnswerSheetData {

    private static final String EXAM_BASE_URL_SHARED_PREF_NAME = "answerSheet";
    private static final String EXAM_BASE_URL = "baseUrl";

    public static String getAnswerSheetBaseUrl(final Context con){
        SharedPreferences sharedPreferences = con.getSharedPreferences(EXAM_BASE_URL_SHARED_PREF_NAME,
                Context.MODE_PRIVATE);
        // When the key has never been written, the built-in default is returned. After clearData,
        // the stored empty string is returned instead.
        String baseUrl = sharedPreferences.getString(EXAM_BASE_URL, "https://portal.example/");
        return baseUrl;
    }

    public static void setAnswerSheetBaseUrl(final Context con, final String baseUrl){
        SharedPreferences sharedPreferences = con.getSharedPreferences(EXAM_BASE_URL_SHARED_PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(EXAM_BASE_URL, baseUrl);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        editor.apply();
    }

    public static void clearData(final Context con){
        SharedPreferences sharedPreferences = con.getSharedPreferences(EXAM_BASE_URL_SHARED_PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // This writes an empty string rather than removing the key, so later reads get "" and not
        // the default URL.
        editor.putString(EXAM_BASE_URL, "");
        editor.apply();
    }

}
