/*
 * Immutable holder of a raw item list and an enabled flag; the list reference is stored without
 * copying.
 */
package app.elrevia;

import java.util.List;

public final class ItemsState {

    public final List items;

    public final boolean enabled;

    public ItemsState(List items, boolean enabled) {
        this.enabled = enabled;
        this.items = items;
    }
}
