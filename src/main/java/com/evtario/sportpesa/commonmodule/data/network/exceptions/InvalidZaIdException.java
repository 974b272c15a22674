/*
 * Checked exception holding a description in its own field; getMessage() stays null because no
 * super constructor receives the text.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public final class InvalidZaIdException extends Exception {
    private final String description;

    public InvalidZaIdException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }
}
