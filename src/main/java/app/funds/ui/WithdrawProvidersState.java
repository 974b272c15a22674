/*
 * Immutable state that LimitsObserver posts to FundsViewModel.errorState after filling in withdraw
 * limits: the provider list plus flags for a single entry, an unverified user and the
 * authenticated setting.
 */
package app.funds.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WithdrawProvidersState {
    public final boolean authenticated;
    /**
     * Every caller in LimitsObserver sets this to whether the list has exactly one entry.
     */
    public final boolean single;
    public final boolean unverified;
    public final List withdrawProviders;

    /**
     * withdrawProviders and externalId must both be non-null. Every caller in LimitsObserver
     * passes isFendeVoEnabled() as authenticated.
     */
    public WithdrawProvidersState(List withdrawProviders, boolean single, String externalId, boolean unverified, boolean authenticated) {
        Intrinsics.checkNotNullParameter(withdrawProviders, "withdrawProviders");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.withdrawProviders = withdrawProviders;
        this.single = single;
        this.unverified = unverified;
        this.authenticated = authenticated;
    }
}
