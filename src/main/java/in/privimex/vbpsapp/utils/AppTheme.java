package in.privimex.vbpsapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The light/dark choice of the settings screens, kept across starts: 1 is dark
 * (R.style.AppThemeDark), anything else light (R.style.AppTheme). A Java class, so that Kotlin
 * callers can use both theme and getTheme()/setTheme().
 */
public class AppTheme {
    private final SharedPreferences preferences;

    public AppTheme(Context context) {
        preferences = context.getSharedPreferences("appTheme", Context.MODE_PRIVATE);
    }

    public int getTheme() {
        // Gives 0, and so the light theme, until setTheme has stored a value.
        return preferences.getInt("theme", 0);
    }

    public void setTheme(int theme) {
        // apply() writes to disk in the background, but getTheme sees the new value at once.
        preferences.edit().putInt("theme", theme).apply();
    }
}
