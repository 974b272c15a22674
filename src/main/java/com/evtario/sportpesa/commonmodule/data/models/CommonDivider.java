/*
 * Carries an int title plus one of two settings, chosen by constructor: a net-deposit flag or a
 * match type.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import java.math.BigDecimal;

import app.common.format.Decimals;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonDivider {
    public static final Companion Companion = new Companion(null);
    public static final int TYPE_LIVE = 3;
    public static final int TYPE_PREMATCH = 1;

    private int title;
    private boolean showNetDeposit;
    private int matchType;

    /**
     * Leaves matchType at 0, which equals neither TYPE_PREMATCH (1) nor TYPE_LIVE (3).
     */
    public CommonDivider(int title, boolean showNetDeposit) {
        this.title = title;
        this.showNetDeposit = showNetDeposit;
    }

    /**
     * Leaves showNetDeposit false, and matchType has no setter, so it is fixed here.
     */
    public CommonDivider(int title, int matchType) {
        this.title = title;
        this.matchType = matchType;
    }

    public final int getMatchType() {
        return this.matchType;
    }

    public final int getTitle() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return this.title;
    }

    public final void setTitle(int title) {
        this.title = title;
    }

    public final boolean getShowNetDeposit() {
        return this.showNetDeposit;
    }

    public final void setShowNetDeposit(boolean showNetDeposit) {
        this.showNetDeposit = showNetDeposit;
    }

    /**
     * An empty holder whose single instance is the static Companion field above, made through the
     * marker-taking constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
