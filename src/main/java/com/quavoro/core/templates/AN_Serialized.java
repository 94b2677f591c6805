/*
 * Subclasses become JSON through toJson, which uses one shared Gson that writes every non-static
 * field, private ones included, under its declared name.
 */
package com.quavoro.core.templates;

import com.google.gson.Gson;

/**
 * Base of the models sent to Unity.
 */
public abstract class AN_Serialized {

    private static final Gson s_Gson = new Gson();

    /**
     * @return the JSON of this object's fields.
     */
    public String toJson() {
        return s_Gson.toJson(this);
    }
}
