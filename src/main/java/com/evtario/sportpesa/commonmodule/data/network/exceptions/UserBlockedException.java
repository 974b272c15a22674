package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * The server's description is kept in its own field; getMessage() stays null.
 */
public final class UserBlockedException extends Exception {
    private final String description;

    public UserBlockedException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }
}
