package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Has no fields or message; only its type carries meaning.
 */
public final class UserBlockedException extends Exception {
}
