/*
 * fromJson reads Unity's JSON into a Java type, and sendCallback answers a handler with a model's
 * toJson.
 */
package com.quavoro.core.utility;

import com.google.gson.Gson;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.templates.AN_Serialized;

/**
 * Moves data between Java and Unity as JSON.
 */
public class AN_UnityBridge {

    private static final Gson s_Gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        // Gson gives null for a null or empty string rather than an object.
        return s_Gson.fromJson(json, type);
    }

    public static void sendCallback(AN_CallbackJsonHandler handler, AN_Serialized data) {
        handler.OnResult(data.toJson());
    }
}
