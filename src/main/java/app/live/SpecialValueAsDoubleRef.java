/*
 * Kotlin property reference to LiveMarket's specialValueAsDouble, usable wherever a property
 * selector is expected; get reads the value and boxes it as a Double.
 */
package app.live;

import com.evtario.sportpesa.data.models.live.LiveMarket;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SpecialValueAsDoubleRef extends PropertyReference1Impl {
    /**
     * One shared instance; the JVM signature names a getter that returns a primitive double.
     */
    public static final SpecialValueAsDoubleRef SPECIAL_VALUE_AS_DOUBLE = new SpecialValueAsDoubleRef("specialValueAsDouble", "getSpecialValueAsDouble()D", LiveMarket.class);

    public SpecialValueAsDoubleRef(String name, String signature, Class owner) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Double.valueOf(((LiveMarket) obj).getSpecialValueAsDouble());
    }
}
