package res;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int material_slider_range_end = R.string.material_slider_range_end;
    public static final int material_slider_range_start = R.string.material_slider_range_start;
    public static final int material_slider_value = R.string.material_slider_value;
}
