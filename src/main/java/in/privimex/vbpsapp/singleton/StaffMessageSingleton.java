/*
 * Gives every caller the same int-to-string map. The single instance is created lazily, and its
 * methods wrap put, remove and putIfAbsent on that map.
 */
package in.privimex.vbpsapp.singleton;

import java.util.concurrent.ConcurrentHashMap;

public class StaffMessageSingleton {
    private static StaffMessageSingleton mInstance;
    /**
     * Initialized with the field, so the empty private constructor needs no setup.
     */
    private ConcurrentHashMap<Integer, String> list = new ConcurrentHashMap<>();

    public static StaffMessageSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new StaffMessageSingleton();
        }
        return mInstance;
    }

    private StaffMessageSingleton() {

    }

    /**
     * Hands out the live map, not a copy.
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
     * Leaves an existing entry for i untouched; for example, with 2 mapped to "a", passing "b"
     * keeps "a".
     */
    public void putIfAbsent(int i, String s){
        list.putIfAbsent(i, s);
    }
}
