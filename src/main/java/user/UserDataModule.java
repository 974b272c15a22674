package user;

/**
 * Module of the user graph's data part: the UserAPI provider (UserDataProvider) and the
 * repository provider over it take it as their module. It holds no state.
 */
public final class UserDataModule {
}
