/*
 * Empty checked exception whose type is its only information.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public final class SystemShutdownException extends Exception {
}
