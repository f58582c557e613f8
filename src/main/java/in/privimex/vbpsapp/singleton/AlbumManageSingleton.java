/*
 * Keeps one process-wide map from int keys to strings. The map is created on the first getInstance
 * call and then shared by all callers, and each method wraps a single map operation.
 */
package in.privimex.vbpsapp.singleton;

import java.util.concurrent.ConcurrentHashMap;

public class AlbumManageSingleton {
    private static AlbumManageSingleton mInstance;
    private ConcurrentHashMap<Integer, String> list = null;

    private AlbumManageSingleton() {
        list = new ConcurrentHashMap<>();
    }

    public static AlbumManageSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new AlbumManageSingleton();
        }
        return mInstance;
    }

    /**
     * Returns the live map itself, so edits made through it reach every other user of this
     * singleton.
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
     * Keeps an existing entry: with 3 mapped to "a", putIfAbsent(3, "b") leaves "a" in place.
     */
    public void putIfAbsent(int key, String value){
        list.putIfAbsent(key, value);
    }

    /**
     * Returns null when no entry exists for i.
     */
    public String getValue(int i){
        return list.get(i);
    }
}
