/*
 * Two shared comparison functions for LabelValue entries are built once in the static initializer
 * and exposed as DEFAULT_ORDER (kind 0) and ALT_ORDER (kind 1). invoke reads both entries' labels
 * and values and returns a boxed int that a sort can use. Both kinds run the same steps, so either
 * constant yields the same ordering.
 */
package app.account.editaccount;

import app.account.loggedmenu.LabelValue;

import text.StringUtils3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Orders entries labelled "iom" before all others and the rest by value. */
public final class IomFirstComparator extends Lambda implements Function2 {
    /**
     * Shared instances, so callers reuse them instead of building new ones; both are created with
     * arity 2 to match invoke's two parameters.
     */
    public static final IomFirstComparator DEFAULT_ORDER;
    public static final IomFirstComparator ALT_ORDER;
    public final int kind;

    /**
     * i goes to Lambda as the arity; i2 picks the invoke branch, where 0 has its own case and any
     * other value takes the default.
     */
    public IomFirstComparator(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    static {
        IomFirstComparator iomFirstComparator;
        IomFirstComparator iomFirstComparator2;
        iomFirstComparator = new IomFirstComparator(2, 0);
        DEFAULT_ORDER = iomFirstComparator;
        iomFirstComparator2 = new IomFirstComparator(2, 1);
        ALT_ORDER = iomFirstComparator2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                LabelValue object1 = (LabelValue) p1;
                LabelValue object2 = (LabelValue) p2;
                Intrinsics.checkNotNullParameter(object1, "object1");
                Intrinsics.checkNotNullParameter(object2, "object2");
                // The label test ignores case, so "IOM" and "Iom" count too. Example: ("iom",
                // "Zeta") against ("fr", "Alpha") returns -1 whatever the values are, and the
                // reversed pair reaches the final return 1.
                boolean firstIsIom = StringUtils3.equals(object1.label, "iom", true);
                boolean secondIsIom = StringUtils3.equals(object2.label, "iom", true);
                if (firstIsIom && !secondIsIom) {
                    return -1;
                }
                boolean firstIsIom2 = StringUtils3.equals(object1.label, "iom", true);
                boolean secondIsIom2 = StringUtils3.equals(object2.label, "iom", true);
                // This condition is false only when the second entry alone is labelled, which
                // returns 1. Two labelled entries compare equal whatever their values. Two
                // unlabelled entries are ordered by the sign of value's compareTo, so their values
                // must be non-null.
                if (firstIsIom2 || !secondIsIom2) {
                    boolean firstIsIom3 = StringUtils3.equals(object1.label, "iom", true);
                    boolean secondIsIom3 = StringUtils3.equals(object2.label, "iom", true);
                    if (firstIsIom3 && secondIsIom3) {
                        return 0;
                    }
                    return Integer.valueOf(object1.value.compareTo(object2.value));
                }
                return 1;
            default:
                // Same steps and results as kind 0, applied to the same two LabelValue arguments.
                LabelValue labelValue = (LabelValue) p1;
                LabelValue labelValue2 = (LabelValue) p2;
                Intrinsics.checkNotNullParameter(labelValue, "object1");
                Intrinsics.checkNotNullParameter(labelValue2, "object2");
                boolean leftIsIom = StringUtils3.equals(labelValue.label, "iom", true);
                boolean rightIsIom = StringUtils3.equals(labelValue2.label, "iom", true);
                if (leftIsIom && !rightIsIom) {
                    return -1;
                }
                boolean leftIsIom2 = StringUtils3.equals(labelValue.label, "iom", true);
                boolean rightIsIom2 = StringUtils3.equals(labelValue2.label, "iom", true);
                if (leftIsIom2 || !rightIsIom2) {
                    boolean leftIsIom3 = StringUtils3.equals(labelValue.label, "iom", true);
                    boolean rightIsIom3 = StringUtils3.equals(labelValue2.label, "iom", true);
                    if (leftIsIom3 && rightIsIom3) {
                        return 0;
                    }
                    return Integer.valueOf(labelValue.value.compareTo(labelValue2.value));
                }
                return 1;
        }
    }
}
