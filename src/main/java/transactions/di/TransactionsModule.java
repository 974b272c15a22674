package transactions.di;

/**
 * Module of the transactions graph: TransactionsUserApiProvider takes it as its first argument.
 * It holds no state; the provider only checks that it is present.
 */
public final class TransactionsModule {
}
