package app.config.global;

/**
 * Holds the TransactionsComponent the Application builds once per process; null until then.
 */
public final class TransactionsComponentHolder {

    public static TransactionsComponent component;

    private TransactionsComponentHolder() {
    }
}
