package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * A request failed in a way none of the other types describe (an unreadable or unparsable error
 * body, or an unexpected failure); screens show the generic request error for it.
 */
public final class UnknownException extends Exception {
}
