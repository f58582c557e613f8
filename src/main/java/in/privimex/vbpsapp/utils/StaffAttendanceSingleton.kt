/*
 * Holds one process-wide map from integer position to string, reached through getInstance().
 * ConcurrentHashMap lets threads add, replace or remove entries without extra locks. putIfAbsent
 * keeps the first value for a position, and array exposes the live map itself.
 */
package `in`.privimex.vbpsapp.utils

import java.util.concurrent.ConcurrentHashMap

class StaffAttendanceSingleton {

    private val list: ConcurrentHashMap<Int, String>

    val array: ConcurrentHashMap<Int, String>
        get() = list

    init {
        list = ConcurrentHashMap()
    }

    fun addToHashMap(position: Int, value: String) {
        list[position] = value
    }


    fun removeFromHashMap(position: Int) {
        list.remove(position)
    }

    fun putIfAbsent(position: Int, value: String) {
        list.putIfAbsent(position, value)
    }

    companion object {

        @Volatile
        private var instance: StaffAttendanceSingleton? = null

        // Double-checked locking on the companion object
        fun getInstance(): StaffAttendanceSingleton =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating separate instances.
                instance ?: StaffAttendanceSingleton().also { instance = it }
            }
    }


}
