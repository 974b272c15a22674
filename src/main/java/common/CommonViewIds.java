/*
 * Holds view id constants copied from the app's generated R.id class, so code in this package can
 * name the toolbar, progress bar, verification badges and other layout views through one holder
 * that is never instantiated.
 */
package common;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonViewIds {
    /**
     * No instances: the ids are only read statically.
     */
    private CommonViewIds() {
    }

    public static final int fl_parent = R.id.fl_parent;
    public static final int img_arrow = R.id.img_arrow;
    public static final int img_pre_verified = R.id.img_pre_verified;
    public static final int img_verified = R.id.img_verified;
    public static final int progressBar = R.id.progressBar;
    public static final int radio_button_language = R.id.radio_button_language;
    public static final int sw_dark_mode = R.id.sw_dark_mode;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_pre_verified = R.id.tv_pre_verified;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_verified = R.id.tv_verified;
}
