/*
 * Declares an empty final class with no fields or methods.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

public final class EmptyView {
}
