package app.common.html;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Adds extra properties and attributes to the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppendProperties {
    /**
     * List of properties to add.
     */
    SelectionCallback[] props() default {};

    /**
     * List of attributes to add.
     */
    BalanceDividerViewHolder[] attrs() default {};

    /**
     * Whether the added properties go before the explicitly declared ones
     * instead of after them.
     */
    boolean prepend() default false;
}
