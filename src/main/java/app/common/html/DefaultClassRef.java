package app.common.html;

import mapping.DefaultTarget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Refers to a class; {@link DefaultTarget} when none is given.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultClassRef {
    /**
     * DefaultTarget.class means no class was given, since an annotation member cannot default to
     * null.
     */
    Class value() default DefaultTarget.class;
}
