package `in`.privimex.vbpsapp.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide Int-to-String map; ConcurrentHashMap rejects null keys and values, so neither can
 * be stored.
 */
class StudentMessageSingleton {

    private var list = ConcurrentHashMap<Int, String>()

    fun getArray(): ConcurrentHashMap<Int, String> {
        // Callers receive the shared map itself, not a copy.
        return list
    }
    fun addToHashMap(i:Int,value : String) {
        list[i] = value
    }

    fun removeFromHashMap(i:Int) {
        list.remove(i)
    }

    fun putIfAbsent(i: Int, value: String){
        list.putIfAbsent(i,value)
    }
    companion object {
        // Volatile variable to store the singleton instance
        @Volatile
        private var instance: StudentMessageSingleton? = null

        // Function to get the singleton instance of StudentMessageSingleton
        fun getInstance(): StudentMessageSingleton {
            // The volatile read outside the lock skips synchronization once the instance exists.
            return instance ?: synchronized(this) {
                // Check again within
                // synchronized block to
                // avoid double initialization
                instance ?: StudentMessageSingleton().also { instance = it }
            }
        }
    }


}
