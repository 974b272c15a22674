package app.data;

/**
 * A text as the data layer hands it to a view; ErrorStateView's data constructor keeps it in its
 * title slot.
 */
public final class TextSpec {
}
