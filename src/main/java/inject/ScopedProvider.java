package inject;

import javax.inject.Provider;

/**
 * Wraps a provider so that its value is created once, on the first get(), and the same instance
 * is handed out afterwards (the graph's singleton scope). Creation is double-checked under a lock,
 * so two threads never both run the wrapped provider.
 */
public final class ScopedProvider implements Provider {

    private static final Object UNSET = new Object();

    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    private ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /** Wraps provider once; a provider that is already scoped is returned as it is. */
    public static Provider of(Provider provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    // The wrapped provider is no longer needed once the value exists.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
