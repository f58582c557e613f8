package `in`.privimex.vbpsapp

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates Hilt_MainApplication from this annotation; it hosts the app-wide dependency
 * container.
 */
@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {}
