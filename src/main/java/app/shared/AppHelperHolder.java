/*
 * Keeps a single DispatchHolder, created when the class loads and shared through a static field.
 */
package app.shared;

import app.util.support.DispatchHolder;

public abstract class AppHelperHolder {
    public static final DispatchHolder helper = new DispatchHolder();
}
