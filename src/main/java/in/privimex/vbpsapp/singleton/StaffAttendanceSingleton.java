/*
 * Provides one shared int-to-string map for the whole process, created on the first getInstance
 * call. Its methods add, remove or conditionally add entries on that map.
 */
package in.privimex.vbpsapp.singleton;

import java.util.concurrent.ConcurrentHashMap;

public class StaffAttendanceSingleton {
    private static StaffAttendanceSingleton mInstance;
    private ConcurrentHashMap<Integer, String> list = null;

    private StaffAttendanceSingleton() {
        list = new ConcurrentHashMap<>();
    }

    public static StaffAttendanceSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new StaffAttendanceSingleton();
        }
        return mInstance;
    }

    /**
     * Returns the live map, so iteration sees entries added or removed by other callers.
     */
    public ConcurrentHashMap<Integer, String> getArray() {
        return list;
    }

    public void addToHashMap(int i, String s){
        list.put(i, s);
    }

    public void removeFromHashMap(int i){
        // Removing a key that is not present leaves the map unchanged.
        list.remove(i);
    }

    /**
     * Only inserts when key has no value; an existing value is kept.
     */
    public void putIfAbsent(int key, String value){
        list.putIfAbsent(key, value);
    }
}
