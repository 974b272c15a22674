package app.funds.di;

/**
 * The funds part's dependency module: the funds API providers (FundsUserApiProvider,
 * CashInApiProvider, CashOutApiProvider, FundsCasinoApiProvider, UnifiedPaymentManagerApiProvider)
 * and repository providers are built with it. It holds no state.
 */
public final class FundsModule {
}
