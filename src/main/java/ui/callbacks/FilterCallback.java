package ui.callbacks;

/**
 * The bet history screen as its sports page sees it (progress and filter indicator).
 */
public interface FilterCallback {
}
