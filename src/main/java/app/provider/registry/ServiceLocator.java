/*
 * Exposes one shared PerfLogger instance as a static constant.
 */
package app.provider.registry;

import id.ServiceProvider;

import perflog.PerfLogger;

public final class ServiceLocator implements ServiceProvider {

    public static final PerfLogger sharedInstance = PerfLogger.getInstance();
}
