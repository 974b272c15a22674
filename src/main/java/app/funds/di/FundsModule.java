package app.funds.di;

/**
 * Module of the funds graph: the funds API providers in this package (casino, user, cash in, cash
 * out, unified payment manager) take it as their first argument. It holds no state; the providers
 * only check that it is present.
 */
public final class FundsModule {
}
