package loggedmenu;

/**
 * A host that opens the add-funds and withdraw pages for the screens showing the balance. The
 * transactions screen keeps its host under this type and opens the pages through MainActivity.
 */
public interface FundsActionHandler {
}
