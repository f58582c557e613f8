/*
 * Shares one int-to-string map across the process through a lazily created instance. Its methods
 * put, remove and conditionally put entries in that map.
 */
package in.privimex.vbpsapp.singleton;

import java.util.concurrent.ConcurrentHashMap;

public class StudentAttendanceSingleton {

    private static StudentAttendanceSingleton mInstance;
    /**
     * Created with the field, which is why the private constructor is empty.
     */
    private ConcurrentHashMap<Integer, String> list = new ConcurrentHashMap<>();

    public static StudentAttendanceSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new StudentAttendanceSingleton();
        }
        return mInstance;
    }

    private StudentAttendanceSingleton() {

    }

    /**
     * Returns the live map, so all holders see the same entries.
     */
    public ConcurrentHashMap<Integer, String> getArray() {
        return list;
    }

    public void addToHashMap(int i, String s){
        list.put(i, s);
    }

    public void removeFromHashMap(int i){
        list.remove(i);
    }

    /**
     * Adds s only when i has no entry yet; an existing value stays.
     */
    public void putIfAbsent(int i, String s){
        list.putIfAbsent(i, s);
    }
}
