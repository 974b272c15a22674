/*
 * Menu entry model with an int id and a name, marked @Parcel so the generated wrapper can move it
 * through parcels.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.util.StringUtils;

import java.util.Objects;

import java.math.BigDecimal;

import org.parceler.Parcel;

import kotlin.jvm.internal.Intrinsics;

import app.common.format.Decimals;

@Parcel
public final class MainMenuItem {
    private int id;
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.name);
    }

    /**
     * Equality requires the exact same class and compares only id, so items with id 3 but
     * different names are equal; hashCode likewise uses only id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(MainMenuItem.class, obj.getClass())) {
            return false;
        }
        return this.id == ((MainMenuItem) obj).id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.id));
    }
}
