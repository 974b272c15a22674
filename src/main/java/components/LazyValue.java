package components;

/** A value made on the first {@link #get()} and kept after that. */
public class LazyValue {

    private final javax.inject.Provider<?> provider;
    private volatile Object value;

    public LazyValue(javax.inject.Provider<?> provider) {
        this.provider = provider;
    }

    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = provider.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
