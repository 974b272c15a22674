/*
 * Immutable holder of a link, its Velrimex parameters, a flag and a type string, read by the
 * widget handler to build a web view fragment; only the parameters are null-checked.
 */
package app.talrolio;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;

import kotlin.jvm.internal.Intrinsics;

public final class VelrimexWebArgs {
    public final boolean anyBool;
    public final String link;
    public final VelrimexParameters parameters;
    public final String type;

    public VelrimexWebArgs(String string, VelrimexParameters velrimexParameters, boolean bl, String string2) {
        Intrinsics.checkNotNullParameter(velrimexParameters, "params");
        this.link = string;
        this.parameters = velrimexParameters;
        this.anyBool = bl;
        this.type = string2;
    }
}
