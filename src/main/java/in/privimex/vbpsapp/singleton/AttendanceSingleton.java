/*
 * Holds a single shared map of int keys to strings. It is built lazily by getInstance, and the
 * add, remove, putIfAbsent and get wrappers all act on that one map.
 */
package in.privimex.vbpsapp.singleton;

import java.util.concurrent.ConcurrentHashMap;

public class AttendanceSingleton {
    private static AttendanceSingleton mInstance;
    private ConcurrentHashMap<Integer, String> list = null;

    private AttendanceSingleton() {
        list = new ConcurrentHashMap<>();
    }

    public static AttendanceSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new AttendanceSingleton();
        }
        return mInstance;
    }

    /**
     * Returns the map itself rather than a copy, so callers see and make the same changes.
     */
    public ConcurrentHashMap<Integer, String> getArray() {
        return list;
    }

    public void addToHashMap(int i, String s){
        // Replaces any earlier value for i; a null s makes ConcurrentHashMap throw
        // NullPointerException.
        list.put(i, s);
    }

    public void removeFromHashMap(int i){
        list.remove(i);
    }

    /**
     * With key 5 already holding "x", putIfAbsent(5, "y") changes nothing.
     */
    public void putIfAbsent(int key, String value){
        list.putIfAbsent(key, value);
    }

    public String getValue(int i){
        return list.get(i);
    }
}
