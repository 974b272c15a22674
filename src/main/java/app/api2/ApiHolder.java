/*
 * Keeps one LNAPI reference in a public final field, set once.
 */
package app.api2;

import com.evtario.sportpesa.data.network.api.LNAPI;

public final class ApiHolder {

    public final LNAPI api;
    
    public ApiHolder(LNAPI theApi) {
        api=theApi;
    }

    
}
