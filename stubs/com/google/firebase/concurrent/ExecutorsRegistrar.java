// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar (firebase-common is not served).
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import components.LazyValue;

/** The shared scheduled executors: background (a), lite (b) and blocking (c). */
public final class ExecutorsRegistrar {

    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(4));

    private ExecutorsRegistrar() {
    }
}
