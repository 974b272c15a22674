/*
 * Field-less checked exception whose type alone signals the condition to handlers.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public final class ConnectionTimeOutException extends Exception {
}
