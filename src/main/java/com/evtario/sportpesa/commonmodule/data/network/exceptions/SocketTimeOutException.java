/*
 * Memberless subclass of java.net.SocketTimeoutException, so handlers for SocketTimeoutException
 * or IOException also catch it.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import java.net.SocketTimeoutException;

public final class SocketTimeOutException extends SocketTimeoutException {
}
