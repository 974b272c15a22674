/*
 * Typing choices for a property; PropertyHandling.typing defaults to DEFAULT_TYPING.
 */
package app.common.html;

public enum TypingMode {
    DYNAMIC,
    STATIC,
    DEFAULT_TYPING;

    TypingMode() {
    }
}
