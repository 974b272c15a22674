package transactions;

/**
 * The transactions part's dependency module: TransactionsUserApiProvider builds the
 * TransactionsUserAPI with it. It holds no state.
 */
public final class TransactionsApiModule {
}
