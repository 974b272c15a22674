/*
 * Empty checked exception that callers can recognise only by its class.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public final class ElroRoException extends Exception {
}
