/*
 * Fills the empty provider slots of an app component with the account services: the auth user API
 * and its repository, the encrypted preferences, the analytics logger, the global config holder,
 * and the registration screens' API service, repositories, event tracker, config manager and
 * session. A slot that already holds a provider is kept, so a second install changes only slots
 * still null. Most services are built lazily inside provider get calls, and several slots are
 * handed the same provider object so they share whatever it returns.
 */
package app.config.global;

import android.content.Context;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.CommonGlobalConfigAPI;

import javax.inject.Provider;

import app.analytics.AnalyticsLogger;
import app.config.GlobalConfigHolder;
import app.di.AuthUserApiProvider;
import app.network.ApiModule;
import app.network.CommonGlobalConfigApiProvider;
import app.preferences.SecurePreferences;
import auth.api.AuthUserRepository;
import auth.di.AuthModule;
import app.preferences.SessionPreferences;
import configdata.AppConfigRepositoryImpl;
import analytics.EventTracker;
import config.ConfigManager;
import injection.Injection;
import remote.ApiService;
import repository.AuthRepository;
import session.SessionManager;
import userdata.UserRepository;
import inject.ScopedProvider;

/**
 * The account part of the graph: the auth user API (on user_service) and its repository, the
 * encrypted preferences, analytics and the global config holder. AppGraph.install must have run
 * on the component first.
 */
public final class AccountGraph {

    private AccountGraph() {
    }

    /**
     * combinedProvider, serviceProvider and cachingBindingProvider are read right away when the
     * API providers are built, so they must be set before this call; appHandleProvider is read
     * only when a provider's get runs.
     */
    public static <T extends AppComponent> T install(final T c, Context context) {
        // The application context is kept when there is one; otherwise the passed context is used
        // as is.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        if (c.appDataProvider == null) {
            c.appDataProvider = ScopedProvider.of(new AuthUserApiProvider(new AuthModule(), c.combinedProvider, c.serviceProvider, c.cachingBindingProvider));
        }
        // The lambdas below read this local, so they use whichever auth API provider the slot held
        // at install time, including one assigned beforehand.
        final Provider authApi = c.appDataProvider;
        Provider authRepository = ScopedProvider.of(new Provider() {
            @Override
            public Object get() {
                return new AuthUserRepository((AuthUserAPI) authApi.get());
            }
        });
        // All these slots, including gamesApi below, get one provider object, so while none was
        // set beforehand they share one AuthUserRepository source.
        if (c.appDataHolderProvider == null) c.appDataHolderProvider = authRepository;
        if (c.authUserRepositoryProvider == null) c.authUserRepositoryProvider = authRepository;
        if (c.authUserRepository == null) c.authUserRepository = authRepository;
        if (c.authRepositoryProvider == null) c.authRepositoryProvider = authRepository;
        if (c.authRepository == null) c.authRepository = authRepository;
        if (c.authApi == null) c.authApi = authRepository;
        // The casino screens fetch the player profile through the same repository.
        if (c.gamesApi == null) c.gamesApi = authRepository;

        // Provider.get cannot throw checked exceptions, so a failure to build the encrypted
        // preferences is rethrown unchecked and shows up at the first get, not during install.
        Provider secure = ScopedProvider.of(new Provider() {
            @Override
            public Object get() {
                try {
                    return new SecurePreferences(appContext);
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    throw new IllegalStateException("Could not set up the secure preferences", e);
                }
            }
        });
        if (c.securePreferencesProvider == null) c.securePreferencesProvider = secure;
        if (c.securePreferences == null) c.securePreferences = secure;
        if (c.securePrefsProvider == null) c.securePrefsProvider = secure;
        if (c.preferencesManager == null) c.preferencesManager = secure;

        if (c.typeDelegateProvider == null) {
            c.typeDelegateProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new AnalyticsLogger(appContext);
                }
            });
        }
        // The analytics slots take typeDelegateProvider as it stands, which may be a provider
        // assigned before install rather than the one made above.
        Provider analytics = c.typeDelegateProvider;
        if (c.analyticsLoggerProvider == null) c.analyticsLoggerProvider = analytics;
        if (c.analyticsLogger == null) c.analyticsLogger = analytics;
        if (c.analyticsProvider == null) c.analyticsProvider = analytics;
        if (c.analyticsTracker == null) c.analyticsTracker = analytics;
        if (c.analytics == null) c.analytics = analytics;
        if (c.trackerProvider == null) c.trackerProvider = analytics;
        if (c.firebaseRepository == null) c.firebaseRepository = analytics;
        if (c.navigatorInterface == null) c.navigatorInterface = analytics;

        // This API provider is built on every install but is read only by a holder created here,
        // when globalConfigHolder was still null.
        final Provider globalConfigApi = ScopedProvider.of(new CommonGlobalConfigApiProvider(new ApiModule(), c.combinedProvider, c.serviceProvider, c.cachingBindingProvider));
        if (c.globalConfigHolder == null) {
            c.globalConfigHolder = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new GlobalConfigHolder((CommonGlobalConfigAPI) globalConfigApi.get());
                }
            });
        }
        // The registration and forgot-username screens: the account API, its repository, events,
        // the stored config and the session.
        Injection.component = c;
        // Both static holders are overwritten on every install, so the component installed last is
        // the one they expose.
        injection.Injector.component = c;
        if (c.apiServiceProvider == null) {
            c.apiServiceProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new ApiService((AuthUserAPI) authApi.get());
                }
            });
        }
        if (c.repositoryProvider == null) {
            c.repositoryProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new AuthRepository((AuthUserAPI) authApi.get());
                }
            });
        }
        if (c.eventTrackerProvider == null) {
            c.eventTrackerProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    // The logger is looked up in c.typeDelegateProvider when get runs, not from
                    // the local analytics, so a later reassignment of that slot is picked up.
                    return new EventTracker((AnalyticsLogger) c.typeDelegateProvider.get());
                }
            });
        }
        if (c.configManagerProvider == null) {
            c.configManagerProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    // appHandleProvider must return a SessionPreferences by the time this get
                    // runs, or the cast fails.
                    return new ConfigManager((SessionPreferences) c.appHandleProvider.get());
                }
            });
        }
        if (c.sessionManagerProvider == null) {
            // Unlike the others this provider is not wrapped in ScopedProvider; each get asks
            // SessionManager.getInstance again, so any sharing rests on that method.
            c.sessionManagerProvider = new Provider() {
                @Override
                public Object get() {
                    return SessionManager.getInstance();
                }
            };
        }

        // The stored app config and user, for the account screens.
        if (c.appConfigRepositoryProvider == null) {
            c.appConfigRepositoryProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new AppConfigRepositoryImpl((SessionPreferences) c.appHandleProvider.get());
                }
            });
        }
        if (c.userRepositoryProvider == null) {
            c.userRepositoryProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new UserRepository((SessionPreferences) c.appHandleProvider.get());
                }
            });
        }
        // The same component comes back under its own type, so calls can be chained.
        return c;
    }
}
