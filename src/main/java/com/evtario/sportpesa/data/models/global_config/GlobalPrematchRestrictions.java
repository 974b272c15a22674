/*
 * Empty type with no fields or methods; instances carry no data.
 */
package com.evtario.sportpesa.data.models.global_config;

public final class GlobalPrematchRestrictions {
}
