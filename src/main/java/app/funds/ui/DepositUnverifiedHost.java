package app.funds.ui;

/**
 * A host activity the unverified-user screens (DepositUnverifiedFragment, WithdrawUnverifiedFragment,
 * DetailedWithdrawFragment, UnverifiedDialog) can send to another page, such as the verify-id
 * page, by its page type.
 */
public interface DepositUnverifiedHost {
    void openPage(String pageType);
}
