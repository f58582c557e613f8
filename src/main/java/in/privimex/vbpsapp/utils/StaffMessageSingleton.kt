package `in`.privimex.vbpsapp.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * One process-wide map from Int keys to String values, shared through getInstance.
 */
class StaffMessageSingleton {

    private var list = ConcurrentHashMap<Int, String>()

    fun getArray(): ConcurrentHashMap<Int, String> {
        // Returns the live map itself, so a caller's writes and removals change the shared state
        // every other holder of the singleton sees.
        return list
    }
    fun addToHashMap(i:Int,value : String) {
        list[i] = value
    }

    fun removeFromHashMap(i:Int) {
        list.remove(i)
    }

    fun putIfAbsent(i: Int, value: String){
        // Keeps an existing value for the key; only the first write for a given key wins.
        list.putIfAbsent(i,value)
    }


    companion object {
        // Volatile variable to store the singleton instance
        @Volatile
        private var instance: StaffMessageSingleton? = null

        // Function to get the singleton instance of StaffMessageSingleton class
        fun getInstance(): StaffMessageSingleton {
            // Check if the instance is null
            return instance ?: synchronized(this) {
                // Check again within the synchronized block to avoid double
                // initialization
                instance ?: StaffMessageSingleton().also { instance = it }
            }

        }
    }
}
