/*
 * Empty final class with no fields, methods or state of its own.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

public final class BottomButtons {
}
