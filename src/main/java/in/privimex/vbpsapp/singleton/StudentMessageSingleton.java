/*
 * Holds a single process-wide map of int keys to strings. The instance is created on the first
 * getInstance call, and each method wraps one map operation.
 */
package in.privimex.vbpsapp.singleton;

import java.util.concurrent.ConcurrentHashMap;

public class StudentMessageSingleton {

    private static StudentMessageSingleton mInstance;
    /**
     * Initialized here, so the map exists as soon as the instance does.
     */
    private ConcurrentHashMap<Integer, String> list = new ConcurrentHashMap<>();

    public static StudentMessageSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new StudentMessageSingleton();
        }
        return mInstance;
    }

    private StudentMessageSingleton() {

    }

    /**
     * Returns the map itself, not a copy.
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
     * With 4 mapped to "a", putIfAbsent(4, "b") keeps "a".
     */
    public void putIfAbsent(int i, String s){
        list.putIfAbsent(i, s);
    }
}
