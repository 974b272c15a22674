package com.evtario.sportpesa.authmodule.ui.codeconfirm;

/**
 * State of the code-confirm screen's request: still loading, or finished with or without success.
 */
public final class CodeRequestState {
    private final boolean loading;
    private final boolean success;

    public CodeRequestState(boolean loading, boolean success) {
        this.loading = loading;
        this.success = success;
    }

    public boolean loading() {
        return loading;
    }

    public boolean success() {
        return success;
    }
}
