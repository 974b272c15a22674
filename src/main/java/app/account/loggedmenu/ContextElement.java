package app.account.loggedmenu;

/**
 * The party a logged-in menu adapter answers to (its host). The adapter only keeps it; the menu
 * rows report their clicks through their own listeners.
 */
public interface ContextElement {
}
