/*
 * Marks a named span in the platform trace for as long as an instance lives: the constructor
 * begins a section and close ends it, which suits try-with-resources.
 */
package app.common.viewmodel;

import android.os.Trace;

import app.ui.binding.IconErrorBinding;

import java.io.Closeable;
import java.util.Objects;

import tint.ViewTintHelper;

public final class TraceSection implements Closeable {
    public static final IconErrorBinding lock;
    /**
     * Records whether a section was begun, so close ends a section only when this instance opened
     * one.
     */
    public final boolean enabled;

    static {
        Objects.requireNonNull(ViewTintHelper.getInstance());
        lock = new IconErrorBinding();
    }

    public TraceSection(String name) {
        Objects.requireNonNull(lock);
        if (Boolean.TRUE.booleanValue()) {
            // Trace section names are limited to 127 characters.
            if (name.length() > 127) {
                name = name.substring(0, 127);
            }
            Trace.beginSection(name);
        }
        this.enabled = Boolean.TRUE.booleanValue();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.enabled) {
            Trace.endSection();
        }
    }
}
