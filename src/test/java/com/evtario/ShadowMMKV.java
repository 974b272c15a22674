package com.evtario;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * MMKV's native library is built for Android only and cannot load on the JVM that runs Robolectric: this
 * shadow keeps the default store in memory (registered for every test in robolectric.properties).
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, String> STORE = new ConcurrentHashMap<>();
    private static MMKV defaultInstance;

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = Shadow.newInstanceOf(MMKV.class);
        }
        return defaultInstance;
    }

    @Implementation
    protected String getString(String key, String defValue) {
        return STORE.getOrDefault(key, defValue);
    }

    @Implementation
    protected SharedPreferences.Editor putString(String key, String value) {
        if (value == null) {
            STORE.remove(key);
        } else {
            STORE.put(key, value);
        }
        return defaultInstance;
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        STORE.remove(key);
        return defaultInstance;
    }

    @Implementation
    protected void apply() {
    }
}
