package app.ui.binding;

import android.view.View;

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

    public ControllerHolder(Object container, Object icon, Object title, Object message, Object label) {
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.label = label;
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
