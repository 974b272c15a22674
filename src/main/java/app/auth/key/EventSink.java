/*
 * A one-method contract that hands each registered entry to a sink.
 */
package app.auth.key;

import registry.RegisteredItem;

public interface EventSink {

    void register(RegisteredItem entry);
}
