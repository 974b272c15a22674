package app.account.loggedmenu;

/** The activity a deposit prompt sends the user on from (to the funds screen): MainActivity. */
public interface DepositHost {
}
