package deferred;

/** The value a deferred call delivers. */
public interface Result {
    Object get();
}
