/*
 * Wraps one raw, mutable ArrayList exposed directly as the entries field.
 */
package app.common.interfaces;

import java.util.ArrayList;

public final class BufferHolder {
    public final ArrayList entries = new ArrayList();
}
