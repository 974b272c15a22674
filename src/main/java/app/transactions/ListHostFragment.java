package app.transactions;

/**
 * Marks a fragment that hosts a list screen of its own; nothing is called through it.
 */
public interface ListHostFragment {
}
