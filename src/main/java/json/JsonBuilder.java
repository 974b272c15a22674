package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Settings of the Gson parser a casino screen builds: whether null fields are written and the
 * date pattern (none keeps Gson's default).
 */
public final class JsonBuilder {

    public boolean serializeNulls;
    public String dateFormat;

    public Gson build() {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (dateFormat != null) {
            builder.setDateFormat(dateFormat);
        }
        return builder.create();
    }
}
