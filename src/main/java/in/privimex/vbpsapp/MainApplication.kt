/*
 * Hilt-annotated application class whose generated base sets up dependency injection for the whole
 * app.
 */
package `in`.privimex.vbpsapp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication() {}
