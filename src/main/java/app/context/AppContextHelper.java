package app.context;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;







import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a Context and offers package lookups and a calling-app check built on it. The field is
 * public and is null after the no-arg constructor.
 */
public final class AppContextHelper {
    @SuppressWarnings("NullableProblems")
    public Context context;

    /**
     * Variant 2 stores the context exactly as given. Any other variant passes it to i_2.h under
     * the name "context" before storing it.
     */
    public AppContextHelper(Context context, int variant) {
        switch (variant) {
            case 2:
                // this variant accepts the context without a null check
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
    public k_2 createComponent() {
        // This fails fast with an IllegalStateException naming Context when the field is null, for
        // example after the no-arg constructor.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        // The order of these steps matters because later steps read fields back from the
        // component. Field b is read before d and v, and a and c are read before the outer
        // factory. Moving an assignment later would hand null to the steps that read it.
        k_2 daggerAppComponent = new k_2();

        daggerAppComponent.a = l7.a_2.a(n_2.a);
        c_2 contextInstance = new c_2(context);
        daggerAppComponent.b = contextInstance;

        e_2 contextWrapper = new e_2(contextInstance);
        daggerAppComponent.c = l7.a_2.a(new j5.c_2(contextInstance, contextWrapper, 24, false));

        c_2 storedContext = daggerAppComponent.b;
        daggerAppComponent.d = new e_2((Provider) storedContext);
        Provider vProvider = daggerAppComponent.v = l7.a_2.a(new p3_2(storedContext, 7));
        e_2 delegate = daggerAppComponent.d;
        // This single wrapped instance fills every slot below that takes it, so all of those slots
        // share it.
        Provider sharedProvider = l7.a_2.a(new c7.a_2(delegate, vProvider));
        daggerAppComponent.D = sharedProvider;

        b_2 configValue = new b_2(7);
        c_2 contextForFactory = daggerAppComponent.b;
        o7.c_2 innerFactory = new o7.c_2(contextForFactory, sharedProvider, configValue);
        Provider aProvider = daggerAppComponent.a;
        Provider cProvider = daggerAppComponent.c;
        c7.a_2 outerFactory = new c7.a_2(aProvider, cProvider, innerFactory, sharedProvider, sharedProvider);

        w_2 firstDefault = s7.a_2.a;
        t_2 secondDefault = s7.a_2.b;
        bf.k_2 settings = new bf.k_2();
        settings.E = contextForFactory;
        settings.a = cProvider;
        settings.F = sharedProvider;
        settings.G = innerFactory;
        settings.b = aProvider;
        settings.c = sharedProvider;
        settings.d = firstDefault;
        settings.v = secondDefault;
        settings.D = sharedProvider;

        o7.c_2 secondFactory = new o7.c_2(aProvider, sharedProvider, innerFactory, sharedProvider);
        daggerAppComponent.E = l7.a_2.a(new c7.a_2(outerFactory, settings, secondFactory));
        return daggerAppComponent;
    }
    */

    /**
     * The flags come first and the package name second, the reverse of PackageManager's order.
     * This throws NameNotFoundException when the package is not installed.
     */
    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * A call from this app's own UID is judged by t8.a_2.s on the stored context. Other callers
     * are looked up by UID only when r8.b_2.d() is true. An unknown UID gives a null name, and the
     * method then returns false.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(this.context);
        }
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * Leaves context null, so createComponent throws and the lookup methods throw
     * NullPointerException until the field is set.
     */
    public AppContextHelper() {}
}
