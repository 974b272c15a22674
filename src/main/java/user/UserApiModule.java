package user;

/**
 * Module of the user graph's API part. It holds no state; the providers built with it only check
 * that it is present.
 */
public final class UserApiModule {
}
