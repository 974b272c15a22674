/*
 * Marker exception with no fields or message, told apart from others only by its type.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public final class AcceptTermsAndConditionsException extends Exception {
}
