/*
 * Carries the state of an odds-change acceptance view: two display flags and an integer type that
 * is meant to hold one of the three TYPE_ constants. The constructor sets both flags, and the type
 * always starts at the prompt value; setters can change any field later.
 */
package com.evtario.sportpesa.data.models.betlip;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AcceptOddsChanges {
    public static final Companion Companion = new Companion(null);
    /**
     * The three type codes are distinct ints (1, 2, 3), and nothing in this class checks that
     * setType receives one of them.
     */
    public static final int TYPE_NOTIFY = 3;
    public static final int TYPE_PROMPT = 1;
    public static final int TYPE_SETTINGS_UPDATED = 2;
    private boolean show2MonthsPassed;
    private boolean showOddsChangesView;
    private int type;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor and ignores its argument, which is why the static
         * field can pass null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public AcceptOddsChanges(boolean showOddsChangesView, boolean show2MonthsPassed) {
        this.showOddsChangesView = showOddsChangesView;
        this.show2MonthsPassed = show2MonthsPassed;
        // 1 equals TYPE_PROMPT, so every new instance reports the prompt type until setType is
        // called.
        this.type = 1;
    }

    public final boolean getShow2MonthsPassed() {
        return this.show2MonthsPassed;
    }

    public final boolean getShowOddsChangesView() {
        return this.showOddsChangesView;
    }

    public final int getType() {
        return this.type;
    }

    public final void setShow2MonthsPassed(boolean show2MonthsPassed) {
        this.show2MonthsPassed = show2MonthsPassed;
    }

    public final void setShowOddsChangesView(boolean showOddsChangesView) {
        this.showOddsChangesView = showOddsChangesView;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
