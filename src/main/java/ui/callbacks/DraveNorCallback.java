package ui.callbacks;

/**
 * The bet history screen as its casino page sees it (progress and filter indicator).
 */
public interface DraveNorCallback {
}
