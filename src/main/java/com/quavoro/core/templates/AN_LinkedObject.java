/*
 * Each construction stores the object under a fresh handle, so the JSON is {"m_HashCode": n}, its
 * only field.
 */
package com.quavoro.core.templates;

import com.quavoro.core.utility.AN_HashStorage;

/**
 * Sends an object to Unity as a handle: the object stays in {@link AN_HashStorage} and Unity
 * passes the handle back to name it.
 */
public class AN_LinkedObject extends AN_Serialized {

    private int m_HashCode;

    public AN_LinkedObject(Object obj) {
        m_HashCode = AN_HashStorage.add(obj);
    }
}
