/*
 * Checked exception carrying one boolean, fixed at construction and read through its getter; no
 * message is set.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public final class UserDormantException extends Exception {
    private final boolean isDormantMoreThan150Days;

    public UserDormantException(boolean isDormantMoreThan150Days) {
        this.isDormantMoreThan150Days = isDormantMoreThan150Days;
    }

    public boolean isDormantMoreThan150Days() {
        return isDormantMoreThan150Days;
    }
}
