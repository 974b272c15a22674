package lifecycle;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class ViewResources {
    private ViewResources() {
    }

    public static final int bigPicImage = R.id.bigPicImage;
    public static final int iconview = R.id.iconview;
    public static final int notificationText = R.id.notificationText;
    public static final int notificationTitle = R.id.notificationTitle;
}
