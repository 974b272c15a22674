/*
 * Conditions for including a property; PropertyHandling.include defaults to DEFAULT_INCLUSION.
 */
package app.common.html;

public enum InclusionMode {
    ALWAYS,
    NON_NULL,
    NON_DEFAULT,
    NON_EMPTY,
    DEFAULT_INCLUSION;

    InclusionMode() {
    }
}
