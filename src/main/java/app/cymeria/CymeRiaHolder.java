/*
 * Holds the CymeRiaAPI given at construction in one final field.
 */
package app.cymeria;

import com.evtario.sportpesa.data.network.api.CymeRiaAPI;

public final class CymeRiaHolder {
    public final CymeRiaAPI api;

    public CymeRiaHolder(CymeRiaAPI api) {
        this.api = api;
    }
}
