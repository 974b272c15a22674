/*
 * Annotation kept at run time, holding one class that every use must name.
 */
package app.common.html;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeserializerRef {
    Class value();
}
