/*
 * Java answers each call through OnResult with one serialized JSON string.
 */
package com.quavoro.core.interfaces;

/**
 * Implemented by Unity's proxies, which receive the JSON that Java answers with.
 */
public interface AN_CallbackJsonHandler {
    void OnResult(String json);
}
