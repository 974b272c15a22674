/*
 * Checked exception pairing a title string with an int stored as errorMessage. The no-argument
 * constructor leaves the title null and the int 0, and neither value reaches getMessage().
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public final class PasswordException extends Exception {
    private String errorTitle;
    private int errorMessage;

    public PasswordException() {
    }

    public PasswordException(String errorTitle, int errorMessage) {
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    public int getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }
}
