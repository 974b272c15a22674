/*
 * Checked exception holding a description, an account-blocked flag and a page-type action. The
 * one-argument constructor sets only the description, leaving the flag false and the action null.
 * None of these values is passed to the superclass, so getMessage() is null.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public final class UserTokenExpiredException extends Exception {
    private String description;
    private boolean isAccountBlocked;
    private String pageTypeAction;

    public UserTokenExpiredException(String description) {
        this.description = description;
    }

    /**
     * @param description The description message.
     */
    public UserTokenExpiredException(boolean isAccountBlocked, String description, String pageTypeAction) {
        this.isAccountBlocked = isAccountBlocked;
        this.description = description;
        this.pageTypeAction = pageTypeAction;
    }

    public String getDescription() {
        return description;
    }

    public String getPageTypeAction() {
        return pageTypeAction;
    }

    public boolean isAccountBlocked() {
        return isAccountBlocked;
    }
}
