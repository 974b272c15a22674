/*
 * Immutable pair of a key and a display name for a filter option. Both values must be non-null at
 * construction, and both are returned through StringUtils.wrapString.
 */
package com.evtario.sportpesa.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import app.common.format.Decimals;

public final class FilterItem {
    private final String key;
    private final String name;

    public FilterItem(String key, String name) {
        // Both checks run before either assignment, so a null in either argument leaves no partly
        // built item.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
    }

    public final String getKey() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.wrapString(this.key);
    }

    public final String getName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.wrapString(this.name);
    }
}
