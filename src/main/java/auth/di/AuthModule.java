package auth.di;

/**
 * Module of the auth graph: the auth user API provider (app.di.AuthUserApiProvider) and the
 * provider that wraps that API in an AuthUserRepository take it as their module. It holds no state;
 * the providers only check that it is present.
 */
public final class AuthModule {
}
