/*
 * Holds a label and a value string for a filter menu entry; both must be non-null and neither can
 * change after construction.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import kotlin.jvm.internal.Intrinsics;

public final class FilterMenuItem {
    private final String label;
    private final String value;

    public FilterMenuItem(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }
}
