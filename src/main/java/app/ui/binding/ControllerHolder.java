package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

/**
 * Binding of the "not available" placeholder (inc_not_available_rounded): its container, icon,
 * title, message and label. Fields are typed Object; callers cast them to the view types.
 */
public final class ControllerHolder {

    public final Object container;
    public final Object icon;
    public final Object title;
    public final Object message;
    public final Object label;
    /** The message, under the name the lucky numbers screen reads. */
    public final Object subtitle;
    /** The title, message and icon typed, under the names the e-sports screen reads. */
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final ImageView imgIcon;

    public ControllerHolder(Object container, Object icon, Object title, Object message, Object label) {
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.label = label;
        this.subtitle = message;
        this.tvTitle = title instanceof TextView ? (TextView) title : null;
        this.tvMessage = message instanceof TextView ? (TextView) message : null;
        this.imgIcon = icon instanceof ImageView ? (ImageView) icon : null;
    }

    /** Binds the placeholder whose root is the given view. */
    public static ControllerHolder bind(View root) {
        return new ControllerHolder(root,
                root.findViewById(R.id.img_icon),
                root.findViewById(R.id.tv_err_title),
                root.findViewById(R.id.tv_err_desc),
                root.findViewById(R.id.tv_clickable));
    }

    /** Binds the placeholder and hides it. */
    public static ControllerHolder setHidden(View root) {
        ControllerHolder holder = bind(root);
        root.setVisibility(View.GONE);
        return holder;
    }
}
