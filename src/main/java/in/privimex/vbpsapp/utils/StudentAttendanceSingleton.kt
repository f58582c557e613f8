package `in`.privimex.vbpsapp.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * Single shared Int-to-String map; every caller of getInstance reads and writes the same entries.
 */
class StudentAttendanceSingleton {
    private var list = ConcurrentHashMap<Int, String>()

    /**
     * Hands out the live map rather than a snapshot; iterating it while others write does not
     * throw, but may miss or include concurrent changes.
     */
    fun getArray(): ConcurrentHashMap<Int, String> {
        return list
    }
    fun addToHashMap(i:Int,value : String) {
        list[i] = value
    }

    fun removeFromHashMap(i:Int) {
        list.remove(i)
    }

    fun putIfAbsent(i: Int, value: String){
        // An existing entry for the key is left untouched, unlike addToHashMap, which overwrites.
        list.putIfAbsent(i,value)
    }


    companion object{
        // Volatile variable to store the singleton
        // instance
        @Volatile
        private var instance: StudentAttendanceSingleton? = null

        // Function to get the singleton instance
        // of StudentAttendanceSingleton class
        fun getInstance(): StudentAttendanceSingleton {

            // Check if the instance is null
            return instance ?: synchronized(this) {

                // Check again within the synchronized block
                // to avoid double initialization
                instance ?: StudentAttendanceSingleton().also { instance = it }
            }
        }
    }

}
