/*
 * Handles count up from 1 and are not reused after Dispose, so a released handle gives null rather
 * than another object.
 */
package com.quavoro.core.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the objects that cross to Unity under int handles. Callbacks may arrive on another thread
 * than Unity's calls, so every access is synchronized.
 */
public class AN_HashStorage {

    private static final Map<Integer, Object> s_Objects = new HashMap<>();
    // 0 is never given out: it is the default of an unset handle field.
    private static int s_LastHandle = 0;

    /**
     * Stores the object under a new handle, even when it was stored before.
     */
    public static synchronized int add(Object obj) {
        // Pre-increment makes the first handle 1. Adding one object twice gives two handles, each
        // needing its own Dispose. Past Integer.MAX_VALUE the counter wraps to negative values.
        s_Objects.put(++s_LastHandle, obj);
        return s_LastHandle;
    }

    /**
     * @return the object stored under the handle, or null for a handle never given or released.
     */
    public static synchronized Object get(int handle) {
        return s_Objects.get(handle);
    }

    public static synchronized void Dispose(int handle) {
        // Removing an unknown or already released handle does nothing.
        s_Objects.remove(handle);
    }
}
