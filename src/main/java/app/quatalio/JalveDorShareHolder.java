package app.quatalio;

import com.evtario.sportpesa.data.network.api.JalveDorShareAPI;

/**
 * Holds the JalveDorShareAPI it is given in a final field.
 */
public final class JalveDorShareHolder {

    public final JalveDorShareAPI api;

    public JalveDorShareHolder(JalveDorShareAPI api) {
        this.api = api;
    }
}
