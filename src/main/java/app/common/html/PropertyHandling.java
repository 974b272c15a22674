package app.common.html;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import mapping.NoneHandler;
import typeutil.Formatter2;

/**
 * Per-property handling options; each class-valued member uses a marker
 * class ({@code Void}, {@link Formatter2} or {@link NoneHandler}) when not set.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyHandling {
    /**
     * Annotation members cannot default to null, so Void.class marks a type left unset.
     */
    Class as() default Void.class;

    Class contentAs() default Void.class;

    /**
     * Formatter2.class marks a converter left unset.
     */
    Class contentConverter() default Formatter2.class;

    /**
     * NoneHandler.class marks a handler left unset.
     */
    Class contentUsing() default NoneHandler.class;

    Class converter() default Formatter2.class;

    /**
     * Under what conditions the annotated property is included.
     */
    InclusionMode include() default InclusionMode.DEFAULT_INCLUSION;

    Class keyAs() default Void.class;

    Class keyUsing() default NoneHandler.class;

    Class nullsUsing() default NoneHandler.class;

    TypingMode typing() default TypingMode.DEFAULT_TYPING;

    Class using() default NoneHandler.class;
}
