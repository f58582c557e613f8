package `in`.privimex.vbpsapp.utils

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * One RequestQueue for the whole process, held from the application context so no Activity is
 * retained.
 */
class VolleySingleton(context: Context) {
    companion object {
        // Volatile variable to store the
        // single instance of the class
        @Volatile
        private var instance: VolleySingleton? = null

        // Function to get the instance of
        // VolleySingleton class
        fun getInstance(context: Context): VolleySingleton {
            // If instance is null,
            // synchronize on
            // the VolleySingleton class
            // to avoid multiple instances
            // being created simultaneously
            return instance ?: synchronized(this) {
                // Create a new instance
                // of VolleySingleton if
                // instance is still null
                instance ?: VolleySingleton(context).also { instance = it }
            }
        }
    }

    // Lazy initializes a RequestQueue
    // instance. The RequestQueue
    // instance will be created when
    // it is first accessed.
    private val requestQueue: RequestQueue by lazy {
        // applicationContext is key, it keeps
        // you from leaking the Activity or
        // BroadcastReceiver if someone passes
        // in one.
        Volley.newRequestQueue(context.applicationContext)
    }

    // Generic function to add a request
    // to the RequestQueue instance.
    // The generic type T here represents
    // the response type expected for the
    // request.
    fun <T> addToRequestQueue(req: Request<T>) {
        // The queue is built on the first add, not at construction, so creating the singleton does
        // no Volley setup.
        requestQueue.add(req)
    }
}
