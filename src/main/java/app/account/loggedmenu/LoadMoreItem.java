package app.account.loggedmenu;

/**
 * The last row of a paged list: shown while more items can be loaded.
 */
public final class LoadMoreItem {
}
