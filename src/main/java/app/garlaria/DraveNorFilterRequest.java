/*
 * Carries one DraveNorFilter in a final field that the constructor sets.
 */
package app.garlaria;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

public final class DraveNorFilterRequest {
    public final DraveNorFilter filter;

    public DraveNorFilterRequest(DraveNorFilter filter, boolean z) {
        this.filter = filter;
    }
}
