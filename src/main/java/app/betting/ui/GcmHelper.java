/*
 * Static helpers for a mobile app, plus one provider object. Drawable, text-view and
 * parent-activity shims call the platform API on newer SDK levels and fall back to cached
 * reflection, manual padding or manifest lookups on older ones. Getters and setters for push and
 * location settings share the private "gcmlib_pref" preference file, and each first passes the
 * context through isContextValid so that an unusable context yields a default value. Parsers turn
 * push JSON payloads, location lists, a binary geometry blob and vector path strings into model
 * objects. Lookup tables map payment-provider keywords to ids, codes, text resources and withdraw
 * limits, and the rest are array, byte, Base64 and index-check utilities.
 */
package app.betting.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;
import android.icu.text.DecimalFormatSymbols;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;

import bits.BitReader;

import bundles.BundleUtils;

import bytes.ByteReader;
import bytes.InflateHelper;

import checks.CheckUtils;

import codec.Base64Codec;
import codec.Base64Context;
import codec.HexCodec;

import collections.IntArrayView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import drawable.DrawableHelper;
import androidx.core.graphics.drawable.DrawableCompat;
import drawable.TintDrawableWrapper;
import drawable.WrappableDrawable;
import drawable.WrappingDrawable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import format.ActionTarget;

import formatting.CheckMessageFormatter;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.operators.ScalarSupplier;

import app.resources.StringResources;

import geo.GeoEntry;

import geometry.Point;

import georesults.GeoResult;

import graphics.PathSegment;

import app.push.RequestTask;

import ie.imobile.extremepush.api.model.LocationItem;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.ui.InboxActivity;
import ie.imobile.extremepush.ui.OnclickPushActivity;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.Inflater;

import app.lifecycle.PushManager;

import notify.push.Logger2;

import rx.RxHelper;

import app.dispatch2.ParentActivityIntents;

import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

import org.apache.commons.codec.DecoderException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceUtils;

import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;

import serialization.ClassFilteredInputStream;

import text.StringUtils3;

import androidx.core.text.PrecomputedTextCompat;

import app.util.AppUtils;

/**
 * Has two roles: an instance set up through the four-argument constructor serves as a javax.inject
 * Provider, while almost every other member is static and needs no instance; transformPoint is the
 * only other instance method.
 */
public class GcmHelper implements javax.inject.Provider {
    /**
     * Provider role in the Application's dependency graphs: kind 19 (app module, context provider)
     * hands out the app preferences of the context, kind 20 (API module, DownloadAPI provider) the
     * holder of the download API. The module is only checked for presence.
     */
    public Object module;
    /**
     * Upstream provider queried on every get() call; its value is cast to Context when kind is 19
     * and to DownloadAPI otherwise, so a source of the wrong type fails with ClassCastException at
     * get() time, not at construction.
     */
    public javax.inject.Provider source;
    /**
     * Selects what get() builds; only 19 is tested, so every other value, 20 included, produces
     * the download API holder.
     */
    public int kind;

    public GcmHelper() {
    }

    /**
     * The boolean argument is not read; only module, source and kind are stored.
     */
    public GcmHelper(Object module, javax.inject.Provider source, int kind, boolean unused) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    /**
     * Builds a new object on every call with no caching, so callers that need a single shared
     * instance must hold it themselves or put a caching provider in front.
     */
    @Override
    public Object get() {
        // Dereferencing module throws NullPointerException when it is null, which stops get()
        // before source is consulted.
        module.getClass();
        if (kind == 19) {
            return new app.data.preferences.AppPreferences((Context) source.get());
        }
        return new app.funds.download.DownloadApiHolder((com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI) source.get());
    }

    /**
     * Reflection caches shared by every call of the two layout-direction helpers: each flag
     * records that its lookup was attempted once, so a missing method is searched for and logged
     * only one time; each Method is reset to null after a failed invoke, which disables reflection
     * from then on.
     */
    public static boolean setLayoutDirectionLookedUp;
    public static Method setLayoutDirectionMethod;
    public static boolean getLayoutDirectionLookedUp;
    public static Method getLayoutDirectionMethod;
    public static final int ZERO_VALUE = 0;

    /**
     * Returns the drawable's layout direction; below M the hidden method is found by reflection on
     * the first call and reused, and 0 is returned when it cannot be found or invoked.
     */
    public static int getLayoutDirectionCompat(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return drawable.getLayoutDirection();
        } else {
            if (!getLayoutDirectionLookedUp) {
                try {
                    getLayoutDirectionMethod = Drawable.class.getDeclaredMethod("getLayoutDirection");
                    getLayoutDirectionMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
                }

                // Set even when the lookup threw, so later calls skip getDeclaredMethod and go
                // straight to the null check below.
                getLayoutDirectionLookedUp = true;
            }

            if (getLayoutDirectionMethod != null) {
                try {
                    return (Integer) getLayoutDirectionMethod.invoke(drawable);
                } catch (Exception e) {
                    Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
                    // Dropping the cached method makes every later call return 0 without trying
                    // reflection again.
                    getLayoutDirectionMethod = null;
                }
            }

            return 0;
        }
    }


    /**
     * Applies a text appearance style; from M the single-argument overload is used, and older SDKs
     * get the overload that also takes the view's own context.
     */
    public static void setTextAppearanceCompat(TextView textView, int resId){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(resId);
        } else{
            textView.setTextAppearance(textView.getContext(), resId);
        }
    }

    /**
     * Builds the Up-navigation intent for an activity: ParentActivityIntents.fromActivity is asked
     * first, then the manifest is read. A name lookup failure for the activity itself becomes
     * IllegalArgumentException, a failure for the declared parent is logged and gives null, and an
     * activity without a declared parent also gives null.
     */
    public static Intent getParentActivityIntent(Activity sourceActivity) {
        Intent intent = ParentActivityIntents.fromActivity(sourceActivity);
        if (intent != null) {
            return intent;
        } else {
            String parentName;
            try {
                parentName = getParentActivityName(sourceActivity, sourceActivity.getComponentName());
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException(e);
            }

            if (parentName == null) {
                return null;
            } else {
                // The two-argument ComponentName built from a Context takes that context's
                // package, so the parent must be in the same package as the activity.
                ComponentName target = new ComponentName(sourceActivity, parentName);

                try {
                    // When the parent declares a parent of its own, a plain component intent is
                    // used; otherwise Intent.makeMainActivity, which adds ACTION_MAIN and
                    // CATEGORY_LAUNCHER, treats the parent as the root of the task.
                    intent = getParentActivityName(sourceActivity, target) == null ? Intent.makeMainActivity(target) : (new Intent()).setComponent(target);
                    return intent;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
                    return null;
                }
            }
        }
    }

    /**
     * Reads the parent activity name from the manifest: the platform parentActivityName attribute
     * wins, then the android.support.PARENT_ACTIVITY meta-data entry, and null when neither
     * exists. getActivityInfo throws NameNotFoundException for an unknown component and this
     * method passes it on.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // Query flags depend on SDK level: one value below N, another from N up to but not
        // including Q, and a third from Q on.
        int flags = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? 787072 : 640) : 269222528;
        ActivityInfo info = pm.getActivityInfo(componentName, flags);
        String expectedName;
        if (info.parentActivityName != null) {
            expectedName = info.parentActivityName;
            return expectedName;
        }
        BaseBundle metaData = info.metaData;
        if (metaData == null) {
            return null;
        } else {
            expectedName = metaData.getString("android.support.PARENT_ACTIVITY");
            if (expectedName == null) {
                return null;
            } else {
                // A leading dot is relative to the app's package, so ".ui.Home" in package "a.b"
                // becomes "a.b.ui.Home"; fully qualified names pass through unchanged.
                if (expectedName.charAt(0) == '.') {
                    expectedName = context.getPackageName() + expectedName;
                }

                return expectedName;
            }
        }
    }

    /**
     * Same parent resolution as the manifest branch of getParentActivityIntent, but the target
     * takes the package of the given componentName, and NameNotFoundException from either lookup
     * reaches the caller rather than being logged.
     */
    public static Intent resolveParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, componentName);

        if (parentName == null) {
            return null;
        } else {
            ComponentName target = new ComponentName(componentName.getPackageName(), parentName);

            return getParentActivityName(context, target) == null ? Intent.makeMainActivity(target) : (new Intent()).setComponent(target);
        }
    }

    /**
     * Log tag passed to Logger2.d by the helpers in this class.
     */
    private static final String TAG = "f";

    /**
     * Gate used by every preference helper here: null returns false, and so does any exception
     * thrown while opening the "gcmlib_pref" file, which makes a broken context produce defaults
     * instead of crashes.
     */
    public static boolean isContextValid(Context context) {

        if (context == null) {
            Logger2.d(TAG, "Check Context context null");
            return false;
        }

        try {
            // toString only makes the call a statement; the useful effect is that
            // getSharedPreferences either returns or throws.
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).toString();

            return true;
        } catch (Exception e) {
            Logger2.d(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Structural comparison only: both arrays must be non-null, of equal length, and match node by
     * node in command character and parameter count. Parameter values are not compared, and two
     * null arrays also give false.
     */
    public static boolean pathDataEquals(PathSegment[] a, PathSegment[] b) {
        if (a != null && b != null) {
            if (a.length != b.length) {
                return false;
            } else {
                for(int i = 0; i < a.length; ++i) {
                    if (a[i].type != b[i].type || a[i].params.length != b[i].params.length) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Resizing copy in the manner of Arrays.copyOf: [1,2,3] with newLength 5 gives [1,2,3,0,0],
     * and with newLength 2 gives [1,2]. A negative newLength throws IllegalArgumentException, and
     * a null original throws NullPointerException when its length is read.
     */
    public static float[] copyOfFloats(float[] original, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        } else {
            int oldLength = original.length;
            if (oldLength < 0) {
                throw new ArrayIndexOutOfBoundsException();
            } else {
                int copyLength = Math.min(newLength, oldLength);
                float[] result = new float[newLength];
                System.arraycopy(original, 0, result, 0, copyLength);
                return result;
            }
        }
    }

    /**
     * Sets the drawable's layout direction; from M it returns the drawable's own result, and below
     * M it returns true only when the reflective invoke succeeded. The lookup is cached in the
     * static fields above, as in getLayoutDirectionCompat.
     */
    public static boolean setLayoutDirectionCompat(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return drawable.setLayoutDirection(layoutDirection);
        }
        if (!setLayoutDirectionLookedUp) {
            try {
                setLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                setLayoutDirectionMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }

            setLayoutDirectionLookedUp = true;
        }

        if (setLayoutDirectionMethod != null) {
            try {
                setLayoutDirectionMethod.invoke(drawable, layoutDirection);
                return true;
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                setLayoutDirectionMethod = null;
                return false;
            }
        }

        return false;
    }

    /**
     * Returns the inner drawable of a wrapper and anything else unchanged; the cast assumes every
     * WrappingDrawable is a TintDrawableWrapper and throws ClassCastException otherwise.
     */
    public static Drawable unwrapDrawable(Drawable drawable) {
        return drawable instanceof WrappingDrawable
                ? ((TintDrawableWrapper) (WrappingDrawable) drawable).wrapped
                : drawable;
    }

    /**
     * From M the drawable comes back unchanged. Below M anything not already a WrappableDrawable
     * gets a new TintDrawableWrapper, so a drawable already wrapped is not wrapped a second time.
     * The wrapper's state is created before the drawable is attached, and the static onWrapped
     * hook runs last.
     */
    public static Drawable wrapDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return drawable;
        }
        if (!(drawable instanceof WrappableDrawable)) {
            TintDrawableWrapper wrapper = new TintDrawableWrapper();
            wrapper.state = wrapper.createState();
            wrapper.setWrapped(drawable);
            TintDrawableWrapper.onWrapped();
            return wrapper;
        }
        return drawable;
    }

    /**
     * Clears the colour filter of the drawable; below M it also descends into the inner drawable
     * of inset drawables and wrappers and into every non-null child of a DrawableContainer. A
     * container without constant state clears only itself.
     */
    public static void clearColorFilterRecursive(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.clearColorFilter();
        } else {
            drawable.clearColorFilter();
            if (drawable instanceof InsetDrawable) {
                clearColorFilterRecursive(DrawableHelper.getDrawable((InsetDrawable) drawable));
            } else if (drawable instanceof WrappingDrawable) {
                clearColorFilterRecursive(((TintDrawableWrapper) (WrappingDrawable) drawable).wrapped);
            } else if (drawable instanceof DrawableContainer) {
                DrawableContainer.DrawableContainerState state =
                        (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
                if (state != null) {
                    int count = state.getChildCount();
                    for (int i = 0; i < count; ++i) {
                        Drawable child = DrawableHelper.getChild(state, i);
                        if (child != null) {
                            clearColorFilterRecursive(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Deep copy: every node and its params array are new, so editing the copy leaves the source
     * untouched; null gives null, and an empty array gives an empty array.
     */
    public static PathSegment[] copyPathData(PathSegment[] source) {
        if (source == null) {
            return null;
        }
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; ++i) {
            PathSegment node = source[i];
            PathSegment nodeCopy = new PathSegment();
            nodeCopy.type = node.type;
            float[] params = node.params;
            nodeCopy.params = copyOfFloats(params, params.length);
            copy[i] = nodeCopy;
        }

        return copy;
    }

    /**
     * Reads SHARED_ATTRIBUTIONS_ENABLED; false when the context is unusable or the key is absent.
     */
    public static boolean isAttributionsEnabled(Context context) {
        boolean ret = false;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_ATTRIBUTIONS_ENABLED", false);
        }
        return ret;
    }

    /**
     * Empty string when the context is unusable or nothing is stored; getDeliveryUrl appends its
     * path to this value, so an empty server URL gives a bare "/push/api/actionDelivered".
     */
    public static String getServerUrl(Context context) {
        String ret;

        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_url", "");
        } else {
            ret = "";
        }

        return ret;
    }

    // Maps a scalar source directly instead of subscribing; returns false if the source is not scalar.
    public static boolean subscribeScalarMapped(ObservableSource source, Observer observer, Function mapper) {
        if (source instanceof ScalarSupplier) {
            Object t;
            try {
                // A throwing scalar supplier counts as handled: fatal errors are rethrown by
                // throwIfFatal, any other error goes to the observer through
                // EmptyDisposable.error, and true tells the caller not to subscribe again.
                t = ((ScalarSupplier) source).get();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                EmptyDisposable.error(error, observer);
                return true;
            }
            // A null scalar marks an empty source, so the observer only receives completion.
            if (t == null) {
                EmptyDisposable.complete(observer);
                return true;
            }
            ObservableSource r;
            try {
                Object mapped = mapper.apply(t);
                // A null result from the mapper becomes a NullPointerException that the catch
                // below delivers to the observer as an error.
                Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                r = (ObservableSource) mapped;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }
            // When the mapped source is itself scalar, its value is emitted directly through a
            // ScalarDisposable rather than a real subscription; onSubscribe must come before run
            // so the observer holds the disposable before it receives the value.
            if (r instanceof ScalarSupplier) {
                Object v;
                try {
                    v = ((ScalarSupplier) r).get();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptyDisposable.error(ex, observer);
                    return true;
                }
                if (v == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                ScalarDisposable scalar = new ScalarDisposable(observer, v);
                observer.onSubscribe(scalar);
                scalar.run();
            } else {
                r.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Reads registration_iid; empty string when the context is unusable or the key is absent.
     */
    public static String getRegistrationIid(Context context) {
        String rawId = "";
        boolean valid = isContextValid(context) ;
        String ret = rawId;
        if (valid) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("registration_iid", rawId);

        }

        return ret;
    }


    /**
     * Reads SHARED_INBOX_ICON; null rather than empty when unset.
     */
    public static String getInboxIcon(Context context) {
        boolean valid = isContextValid(context) ;
        String ret = null;
        if (valid) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_INBOX_ICON", null);

        }

        return ret;
    }

    /**
     * Copies the stored string set into a new TreeSet ordered by the default locale's Collator, so
     * the caller gets its own modifiable set in collation order; strings the Collator ranks as
     * equal collapse to one. Returns an empty set of the same kind when the context is unusable.
     */
    public static TreeSet getIbeaconUuids(Context context) {
        if (isContextValid(context)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            TreeSet set = new TreeSet<>(Collator.getInstance());
            set.addAll(sharedPreferences.getStringSet("ibeacon_uuids", new TreeSet<>(Collator.getInstance())));
            return set;
        }
        return new TreeSet<>(Collator.getInstance());
    }

    /**
     * Prefers the application context held weakly in PushManager.appContext and falls back to the
     * given context, so the id is read from the app-level preferences whenever they are available;
     * empty string when neither context is usable.
     */
    public static String getUserId(Context context) {
        Reference reference = PushManager.appContext;
        // The weak reference may already be cleared, giving null, which isContextValid rejects.
        Context appContext = reference != null ? (Context) reference.get() : null;
        SharedPreferences preferences;
        if (isContextValid(appContext)) {
            preferences = appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        } else if (isContextValid(context)) {
            preferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        } else {
            preferences = null;
        }

        return preferences != null ? preferences.getString("SHARED_USER_ID", "") : "";
    }

    /**
     * Unlike most flags here, the default is true: an unusable context or an absent key both
     * report in-app messages as enabled.
     */
    public static boolean isInappEnabled(Context context) {
        boolean ret = true;
        boolean valid = isContextValid(context);

        if (valid) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("inapp_enabled", true);

        }

        return ret;
    }

    /**
     * Reads SHARED_PUSH_PRIVATE; null when unset or the context is unusable.
     */
    public static String getPushPrivate(Context context) {
        boolean valid = isContextValid(context);
        String ret = null;
        if (valid) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_PUSH_PRIVATE", null);
        }
        return ret;
    }

    /**
     * Reads SHARED_PROPERTY_DEVICE_KEY; empty string by default.
     */
    public static String getDeviceKey(Context context) {
        boolean valid = isContextValid(context) ;
        String ret = "";
        if (valid) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_PROPERTY_DEVICE_KEY", "");

        }

        return ret;
    }

    /**
     * Expects an object such as
     * {"locations":[{"id":"a","latitude":1.5,"longitude":2.5,"radius":100,"title":"t"}],"country_uuid":"c"}.
     * latitude, longitude and radius are required: a missing one throws JSONException, which is
     * logged, and the entries read before it are still returned. A null json string is caught as
     * NullPointerException and gives an empty list.
     */
    public static ArrayList parseLocations(Context context, String json) {
        ArrayList list = new ArrayList<>();

        try {
            String trimmed = json.trim();
            JSONObject obj = new JSONObject(trimmed);
            JSONArray jsonArray = obj.getJSONArray("locations");
            int i = 0;

            for (int count = jsonArray.length(); i < count; ++i) {
                JSONObject jsonLoc = jsonArray.getJSONObject(i);
                LocationItem loc = new LocationItem();
                loc.id = jsonLoc.optString("id", "");
                loc.latitude = jsonLoc.getDouble("latitude");
                loc.longitude = jsonLoc.getDouble("longitude");
                // The radius is read as a double and narrowed to float to fit LocationItem.
                loc.radius = (float) jsonLoc.getDouble("radius");
                loc.title = jsonLoc.optString("title");
                list.add(loc);
            }

            // The country value is stored under the key "country uuid", with a space, and only
            // when it is non-empty and the context is usable; a parse failure earlier skips this
            // step.
            String countryUuid = obj.optString("country_uuid", "");
            if (!countryUuid.isEmpty() && isContextValid(context)) {
                SharedPreferences pref = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("country uuid", countryUuid);
                editor.apply();
            }
        } catch (JSONException ex) {
            Logger2.d("f", ex.toString());
        } catch (NullPointerException ex) {
            Logger2.d("f", ex.toString());
        }

        return list;
    }

    /**
     * Decodes a binary geometry blob: a header byte that must be 0, seven skipped bytes and a
     * 4-byte encoding tag, then a run of length-prefixed sections. Only mesh sections become
     * GeoResult entries, and any malformed mesh or section header makes the whole result null
     * rather than a partial list.
     */
    public static ArrayList parseGeoBlob(ByteReader input) {
        ByteReader source = input;
        if (input.readUnsignedByte() != 0) {
            return null;
        }
        input.skipBytes(7);
        int encoding = input.readInt();
        // 'dfl8': deflate-compressed payload, 'raw ': uncompressed payload
        if (encoding == 1684433976) {
            // The compressed payload is inflated into a fresh reader and parsing continues from
            // that reader; Inflater(true) expects raw deflate data without a zlib header.
            source = new ByteReader();
            Inflater inflater = new Inflater(true);
            boolean inflated;
            try {
                inflated = InflateHelper.inflate(input, source, inflater);
            } catch (Throwable e) {
                // end() runs on every exit, whether inflation failed, threw or succeeded, so the
                // inflater's native memory is released before returning or rethrowing.
                inflater.end();
                throw e;
            }
            if (!inflated) {
                inflater.end();
                return null;
            }
            inflater.end();
        } else if (encoding != 1918990112) {
            return null;
        }

        ArrayList list = new ArrayList<>();
        int position = source.position;
        int limit = source.limit;
        while (position < limit) {
            // The section length is counted from the section start and includes the length field
            // itself: a section starting at byte 12 with length 40 ends at byte 52.
            int sectionEnd = source.readInt() + position;
            // A non-positive length or one running past the limit falls through to the failure at
            // the bottom of the loop, discarding every result collected so far.
            if (sectionEnd > position && sectionEnd <= limit) {
                // skip every section that is not a 'mesh' section
                if (source.readInt() != 1835365224) {
                    source.setPosition(sectionEnd);
                    position = sectionEnd;
                    continue;
                }
                // Vertex table of raw floats, limited to 10000 entries; each coordinate component
                // below is an index into it.
                int vertexCount = source.readInt();
                GeoResult result;
                parse: {
                    if (vertexCount <= 10000) {
                        float[] vertices = new float[vertexCount];
                        for (int k = 0; k < vertexCount; k++) {
                            vertices[k] = Float.intBitsToFloat(source.readInt());
                        }
                        int coordinateCount = source.readInt();
                        if (coordinateCount <= 32000) {
                            double log = Math.log(2.0);
                            // Bit width of each encoded vertex index: ceil(log2(vertexCount * 2)),
                            // which leaves room for the zig-zag sign bit. For 100 vertices,
                            // log2(200) is about 7.64, so 8 bits are read per index.
                            int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log);
                            byte[] data = source.data;
                            // The bit reader covers the whole byte array and starts at the
                            // reader's current byte, so bit positions are absolute within the
                            // data.
                            BitReader bits = new BitReader(data, data.length);
                            bits.setPosition(source.position * 8);
                            // Each coordinate has five components, and each component keeps its
                            // own previous index in lastIndices, so deltas run per component
                            // column.
                            float[] coordinates = new float[coordinateCount * 5];
                            int[] lastIndices = new int[5];
                            int item = 0;
                            int outIndex = 0;
                            decode: while (true) {
                                if (item < coordinateCount) {
                                    int component = 0;
                                    while (component < 5) {
                                        int last = lastIndices[component];
                                        int encoded = bits.readBits(vertexBits);
                                        // zig-zag decoded delta to the previous index
                                        int index = (encoded >> 1 ^ -(encoded & 1)) + last;
                                        // An index outside the vertex table ends the decode loop
                                        // and the section result becomes null.
                                        if (index >= vertexCount || index < 0) {
                                            break decode;
                                        }
                                        coordinates[outIndex] = vertices[index];
                                        lastIndices[component] = index;
                                        component++;
                                        outIndex++;
                                    }
                                    item++;
                                    continue;
                                }
                                // Rounds the bit position up to the next byte boundary: 77 becomes
                                // (77 + 7) & ~7 = 80, while 80 stays 80.
                                bits.setPosition(bits.getPosition() + 7 & ~7);
                                int entryCount = bits.readBits(32);
                                // every entry needs at least its type, flags and index count (48 bits)
                                if (entryCount < 0 || (long) entryCount * 48L > (long) data.length * 8L - bits.getPosition()) {
                                    break decode;
                                }
                                GeoEntry[] entries = new GeoEntry[entryCount];
                                int entryIndex = 0;
                                while (true) {
                                    if (entryIndex < entryCount) {
                                        int entryType = bits.readBits(8);
                                        int entryFlags = bits.readBits(8);
                                        int indexCount = bits.readBits(32);
                                        // More than 128000 indices leaves the entry loop, after
                                        // which the decode loop is left too and the section result
                                        // is null.
                                        if (indexCount > 128000) {
                                            break;
                                        }
                                        // Index width for entries: ceil(log2(coordinateCount *
                                        // 2)). Index deltas are cumulative within one entry and
                                        // start again from 0 for each entry.
                                        int indexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log);
                                        float[] positions = new float[indexCount * 3];
                                        float[] extras = new float[indexCount * 2];
                                        int index = 0;
                                        for (int i = 0; i < indexCount; i++) {
                                            int encoded = bits.readBits(indexBits);
                                            index = (encoded >> 1 ^ -(encoded & 1)) + index;
                                            if (index < 0 || index >= coordinateCount) {
                                                result = null;
                                                break parse;
                                            }
                                            // Each index expands into three position floats taken
                                            // from components 0 to 2 and two extra floats taken
                                            // from components 3 and 4 of that coordinate.
                                            int positionOffset = i * 3;
                                            int coordinateOffset = index * 5;
                                            positions[positionOffset] = coordinates[coordinateOffset];
                                            positions[positionOffset + 1] = coordinates[coordinateOffset + 1];
                                            positions[positionOffset + 2] = coordinates[coordinateOffset + 2];
                                            int extraOffset = i * 2;
                                            extras[extraOffset] = coordinates[coordinateOffset + 3];
                                            extras[extraOffset + 1] = coordinates[coordinateOffset + 4];
                                        }
                                        entries[entryIndex] = new GeoEntry(entryType, positions, extras, entryFlags);
                                        entryIndex++;
                                        continue;
                                    }
                                    result = new GeoResult(entries);
                                    break parse;
                                }
                                break;
                            }
                            result = null;
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                }
                // After a good mesh the reader jumps to the declared section end, whatever number
                // of bits was actually consumed.
                if (result != null) {
                    list.add(result);
                    source.setPosition(sectionEnd);
                    position = sectionEnd;
                    continue;
                }
            }
            list = null;
            break;
        }
        return list;
    }

    /**
     * Reads server_app_key; empty string by default.
     */
    public static String getServerAppKey(Context context) {
        boolean valid = isContextValid(context) ;
        String ret = "";
        if (valid) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_app_key", "");

        }

        return ret;
    }

    /**
     * Exact, case-sensitive keyword lookup giving a numeric provider id; unknown keywords and null
     * give 0 because Intrinsics.areEqual accepts null. The ids are not contiguous, for example
     * "tkash" gives 8 and "selcompesa" gives 33, and "MPesa" must keep its capitals.
     * getAdfTextResources branches on these values.
     */
    public static int getProviderId(String providerName) {
        return (Intrinsics.areEqual(providerName, "pesalink")) ? 5 : (
                Intrinsics.areEqual(providerName, "safaricom")) ? 1 : (
                Intrinsics.areEqual(providerName, "tkash")) ? 8 : (
                Intrinsics.areEqual(providerName, "airtel")) ? 2 : (
                Intrinsics.areEqual(providerName, "halopesa")) ? 3 : (
                Intrinsics.areEqual(providerName, "tigopesa")) ? 4 : (
                Intrinsics.areEqual(providerName, "airtel_money")) ? 7 : (
                Intrinsics.areEqual(providerName, "vodacom")) ? 6 : (
                Intrinsics.areEqual(providerName, "zantel")) ? 9 : (
                Intrinsics.areEqual(providerName, "ussd")) ? 10 : (
                Intrinsics.areEqual(providerName, "paygate")) ? 11 : (
                Intrinsics.areEqual(providerName, "eft")) ? 12 : (
                Intrinsics.areEqual(providerName, "voucher")) ? 13 : (
                Intrinsics.areEqual(providerName, "1voucher")) ? 17 : (
                Intrinsics.areEqual(providerName, "easyload")) ? 18 : (
                Intrinsics.areEqual(providerName, "fnlewallet")) ? 14 : (
                Intrinsics.areEqual(providerName, "capitec")) ? 19 : (
                Intrinsics.areEqual(providerName, "capitec_peach")) ? 31 : (
                Intrinsics.areEqual(providerName, "bank_tr")) ? 15 : (
                Intrinsics.areEqual(providerName, "MPesa")) ? 16 : (
                Intrinsics.areEqual(providerName, "mobile_money")) ? 24 : (
                Intrinsics.areEqual(providerName, "huduma_agent")) ? 27 : (
                Intrinsics.areEqual(providerName, "ara_digital_bank")) ? 28 : (
                Intrinsics.areEqual(providerName, "selcom_mastercard")) ? 29 : (
                Intrinsics.areEqual(providerName, "selcompesa")) ? 33 : 0;
    }

    /**
     * Reads activity_state as written by setActivityState; false by default.
     */
    public static boolean isActivityState(Context context) {
        boolean ret = false;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("activity_state", false);
        }
        return ret;
    }
    /**
     * True when either the admin-logs flag or the general logs flag is set.
     */
    public static boolean isAdminLogsEnabled(Context context) {
        boolean valid = isContextValid(context) ;
        if (valid) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            if (sharedPreferences.getBoolean("shared_admin_logs_enabled", false) || sharedPreferences.getBoolean("shared_logs_enabled", false)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads the integer that saveInboxBadge stores; 0 when unset or the context is unusable.
     */
    public static int getInboxBadge(Context context) {
        int ret = 0;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE", 0);
        }
        return ret;
    }

    /**
     * An input type of 0 is InputType.TYPE_NULL, meaning the text is not editable through the
     * keyboard.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * Returns whether index is below 2^bits, that is whether it fits in an unsigned field that
     * many bits wide: with bits 8, 255 gives true and 256 false. The shift of a long uses only the
     * low six bits of bits, and a negative index throws IllegalStateException.
     */
    public static boolean isBitSet(int bits, long index) {
        if (index < 0L) {
            throw new IllegalStateException("index must not be negative");
        } else {
            return index < 1L << bits;
        }
    }

    /**
     * Reads beacon_enabled; false by default.
     */
    public static boolean isBeaconEnabled(Context context) {
        boolean ret = false;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("beacon_enabled", false);
        }
        return ret;
    }
    /**
     * Uses the same lookup order as getUserId: the app context first, then the given context, else
     * an empty string; saveCurrentId writes with the same order, so both methods reach the same
     * file.
     */
    public static String getCurrentId(Context context) {

        Context appContext = null;

        Reference reference = PushManager.appContext;

        if (reference != null) {
            appContext = (Context) reference.get();
        }

        SharedPreferences sharedPrefAppContext = null;

        if (isContextValid(appContext)) {

            sharedPrefAppContext = appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        } else if (isContextValid(context)) {

            sharedPrefAppContext = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        }


        return sharedPrefAppContext != null ? sharedPrefAppContext.getString("SHARED_CURRENT_ID", "") : "";
    }

    /**
     * Reads geo_enabled; false when unset or the context is unusable.
     */
    public static boolean isGeoEnabled(Context context) {
        boolean valid = isContextValid(context) ;
        boolean enabled;
        if (valid) {
            enabled = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("geo_enabled", false);
        } else {
            enabled = false;
        }

        return enabled;
    }

    /**
     * An empty vararg gives the immutable Collections.emptyList; otherwise an IntArrayView
     * spanning indices 0 to the array length.
     */
    public static List asIntList(int... values) {
        if (values.length == 0) {
            return Collections.emptyList();
        }
        return new IntArrayView(0, values.length, values);
    }

    /**
     * For an IntArrayView only its start-to-end slice of the array is copied. Other collections
     * are unboxed element by element through Number.intValue, so a Long is truncated to its low 32
     * bits, a null element throws NullPointerException, and a non-Number throws
     * ClassCastException.
     */
    public static int[] toIntArray(AbstractCollection collection) {
        if (collection instanceof IntArrayView) {
            IntArrayView view = (IntArrayView) collection;
            int start = view.start;
            int end = view.end;
            return Arrays.copyOfRange(view.array, start, end);
        }
        Object[] values = collection.toArray();
        int length = values.length;
        int[] result = new int[length];

        for (int i = 0; i < length; ++i) {
            Object value = values[i];
            result[i] = ((Number) value).intValue();
        }

        return result;
    }
    /**
     * Coordinates are stored as floats, which keeps about seven significant digits, so the values
     * read back can differ slightly from the Location's doubles.
     */
    public static void saveLocation(Context context, Location location) {
        if (isContextValid(context)) {
            SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            editor.putFloat("shared_location_latitude", (float) location.getLatitude());
            editor.putFloat("shared_location_longitude", (float) location.getLongitude());
            editor.apply();
        }
    }
    /**
     * Defaults to true, like isInappEnabled, when the context is unusable or the key is absent.
     */
    public static boolean isGcmEnabled(Context context) {
        boolean ret = true;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("gcm_enabled", true);
        }
        return ret;
    }
    /**
     * Reads SHARED_INBOX_ENABLED; false by default.
     */
    public static boolean isInboxEnabled(Context context) {
        boolean ret = false;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_INBOX_ENABLED", false);
        }
        return ret;
    }

    /**
     * Chooses the message for a failed bounds check: a negative index is reported first, a
     * negative size throws IllegalArgumentException instead of returning, and any other case uses
     * the greater-than-size template. The values are passed to ActionTarget.format.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return ActionTarget.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return ActionTarget.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Builds PrecomputedTextCompat parameters that match how the TextView lays out text. From API
     * 28 the view's own metrics are reused; below that, the paint, break strategy, hyphenation and
     * a text direction heuristic are rebuilt from view state.
     */
    public static PrecomputedTextCompat.Params createTextPaintParams(TextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new PrecomputedTextCompat.Params(textView.getTextMetricsParams());
        }

        // Copies the view's paint so the builder holds its own TextPaint rather than the view's
        // instance.
        TextPaint textPaint = new TextPaint(textView.getPaint());

        boolean layoutRtl = false;
        int breakStrategy;
        int hyphenationFrequency;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            breakStrategy = 1;
            hyphenationFrequency = 1;
        } else {
            breakStrategy = 0;
            hyphenationFrequency = 0;
        }
        TextDirectionHeuristic defaultDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;

        if (sdkInt >= 23) {
            breakStrategy = textView.getBreakStrategy();
            hyphenationFrequency = textView.getHyphenationFrequency();
        }

        TextDirectionHeuristic textDir;
        // Password fields are always laid out left to right, whatever the layout direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (sdkInt >= 28 && (textView.getInputType() & 0xf) == 3) {
            // phone input: direction follows the locale's digits
            byte directionality = Character.getDirectionality(DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()[0].codePointAt(0));

            if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                textDir = TextDirectionHeuristics.LTR;
            } else {
                textDir = TextDirectionHeuristics.RTL;
            }
        } else {

            // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL; it only matters in the default
            // case of the switch below.
            if (textView.getLayoutDirection() == 1) {
                layoutRtl = true;
            }

            // Maps View text-direction constants to heuristics: 2 any RTL, 3 LTR, 4 RTL, 5 locale,
            // 6 first-strong LTR and 7 first-strong RTL; any other value, including inherit and
            // plain first-strong, follows the layout direction.
            switch (textView.getTextDirection()) {

                case 2:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case 7:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (layoutRtl) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    } else {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    }
                    break;
            }
        }
        return new PrecomputedTextCompat.Params.Builder(textPaint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    /**
     * Sets the distance from the top of the view to the first baseline. Below P this is done with
     * top padding: the top metric is negative, so the padding is the height plus top. With height
     * 40 and ascent -30 the padding becomes 10; a height not greater than the metric's size leaves
     * the padding unchanged. A negative height is passed to AppUtils.requireNonNegative first.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        AppUtils.requireNonNegative(firstBaselineToTopHeight);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
            return;
        }
        Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        int top;
        // With font padding on, the larger top metric is used; otherwise the ascent is used.
        if (textView.getIncludeFontPadding()) {
            top = fontMetrics.top;
        } else {
            top = fontMetrics.ascent;
        }

        if (firstBaselineToTopHeight > Math.abs(top)) {
            textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + top, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }
    /**
     * Reads SHARED_ICON; null by default.
     */
    public static String getIcon(Context context) {
        String iconPath = null;
        if (isContextValid(context)) {
            iconPath = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_ICON", null);
        }
        return iconPath;
    }
    /**
     * Flattens a depth by rows by columns array into bytes with the depth index varying fastest,
     * so all planes of one cell sit together, keeping only the low byte of each short. Sizes come
     * from values[0] and values[0][0]. With stripUpper only cells with row <= column are kept, and
     * the size formula assumes a square matrix: 2 by 2 with depth 3 keeps cells (0,0), (0,1) and
     * (1,1), giving 3 * 2 / 2 * 3 = 9 bytes. fill3DFromBytes reads this same layout back.
     */
    public static byte[] flatten3DToBytes(short[][][] values, boolean stripUpper) {
        int depth = values.length;
        short[][] first = values[0];
        int rows = first.length;
        int columns = first[0].length;
        byte[] result = new byte[stripUpper ? (rows + 1) * rows / 2 * depth : depth * rows * columns];

        int count = 0;
        for (int i = 0; i < rows; ++i) {
            for (int j = 0; j < columns; ++j) {
                for (int k = 0; k < depth; ++k) {
                    if (!stripUpper || i <= j) {
                        result[count] = (byte) values[k][i][j];
                        ++count;
                    }
                }
            }
        }
        return result;
    }
    /**
     * A badge that is not an integer is logged and nothing is written, although the empty edit is
     * still applied.
     */
    public static void saveInboxBadge(Context context, String inboxBadge) {
        if (isContextValid(context)) {
            SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            try {
                editor.putInt("SHARED_INBOX_BADGE", Integer.parseInt(inboxBadge));
            } catch (NumberFormatException e) {
                Logger2.d(TAG, "Failed to parse inbox badge");
            }
            editor.apply();
        }
    }

    /**
     * Reads server_device_id; empty string by default. parseMessage puts this value in place of
     * "_id_" in in-app URLs.
     */
    public static String getServerDeviceId(Context context) {
        String ret = "";
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_device_id", "");
        }
        return ret;
    }

    /**
     * Mode 0 passed to BundleUtils.putString matches Context.MODE_PRIVATE, the mode used by the
     * readers here.
     */
    public static void setServerDeviceId(Context context, String serverDeviceId) {
        if (isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "server_device_id", serverDeviceId);
        }
    }

    /**
     * Writes SHARED_CURRENT_ID with the same context order getCurrentId reads with; when neither
     * context is usable the value is silently dropped.
     */
    public static void saveCurrentId(Context context, String currentId) {

        Context appContext = null;

        Reference reference = PushManager.appContext;

        if (reference != null) {
            appContext = (Context) reference.get();
        }

        SharedPreferences sharedPrefAppContext = null;

        if (isContextValid(appContext)) {

            sharedPrefAppContext = appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        } else if (isContextValid(context)) {

            sharedPrefAppContext = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        }

        if (sharedPrefAppContext != null) {
            SharedPreferences.Editor editor = sharedPrefAppContext.edit();
            editor.putString("SHARED_CURRENT_ID", currentId);
            editor.apply();
        }
    }

    /**
     * Stores the raw response text that getOldLocations returns later; nothing is parsed here.
     */
    public static void saveOldLocations(Context context, String response) {
        if (isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "old_locations", response);
        }
    }
    /**
     * Reads SHARED_WEAR_NOTIFICATION_BACKGROUND; null by default.
     */
    public static String getWearNotificationBackground(Context context) {
        String background = null;
        if (isContextValid(context)) {
            background = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_WEAR_NOTIFICATION_BACKGROUND", null);
        }
        return background;
    }

    /**
     * Argument order is the reverse of TextViewCompat's; unwrapActionModeCallback undoes this
     * wrapping.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }
    /**
     * Reads SHARED_NOTIFICATION_DOTS_ENABLED; false by default.
     */
    public static boolean isNotificationDotsEnabled(Context context) {
        boolean ret = false;
        if(isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).
                    getBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", false);
        }
        return ret;
    }
    /**
     * Stores the inbox HTML together with the current time in whole seconds since the epoch, both
     * in one editor, so the two values change together when applied.
     */
    public static void saveInboxHtml(Context context, String inboxHtml) {
        if(isContextValid(context)) {
            SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            editor.putString("SHARED_INBOX_HTML", inboxHtml);
            editor.putLong("SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000);
            editor.apply();
        }
    }
    /**
     * The URL delivery receipts are posted to: the custom receipts URL when one is stored, else
     * the push server's actionDelivered call.
     */
    public static String getDeliveryUrl(Context context) {
        String custom = getDeliveryReceiptsCustom(context);
        // A null or empty custom value falls back to the server URL: with a stored server URL S
        // the result is S followed by "/push/api/actionDelivered".
        return TextUtils.isEmpty(custom) ? getServerUrl(context) + "/push/api/actionDelivered" : custom;
    }

    /** The stored log events setting of the push logger, or null when none is stored. */
    public static String getLogConfig(Context context) {
        String ret = null;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("shared_log_events", null);
        }
        return ret;
    }

    /**
     * Any exception while reading is swallowed and gives the empty default, so getDeliveryUrl
     * falls back to the server URL.
     */
    public static String getDeliveryReceiptsCustom(Context context) {
        String ret = "";
        try {
            if (isContextValid(context)) {
                ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).
                        getString("SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", "");
            }
        } catch (Exception e) {}
        return ret;
    }

    /**
     * Prefers SHARED_NOTIFICATION_ACTIVITY and falls back to main_activity as recorded by
     * saveMainActivity; null when both are absent or the context is unusable.
     */
    public static String getNotificationActivity(Context context) {
        String ret = null;
        if (isContextValid(context)) {

            if (isContextValid(context)) {
                ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).
                        getString("SHARED_NOTIFICATION_ACTIVITY", null);
            }

            if (TextUtils.isEmpty(ret)) {
                ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).
                        getString("main_activity", null);
            }
        }
        return ret;
    }
    /**
     * Returns the numeric code string for a subset of provider keywords and null for all others;
     * "ussd" and "eft" both map to "102". For these keywords getOperatorId returns the same
     * strings.
     */
    public static String getLegacyProviderCode(String providerCode) {
        if (Intrinsics.areEqual(providerCode, "ussd")) {
            providerCode = "102";
        } else if (Intrinsics.areEqual(providerCode, "paygate")) {
            providerCode = "101";
        } else if (Intrinsics.areEqual(providerCode, "eft")) {
            providerCode = "102";
        } else if (Intrinsics.areEqual(providerCode, "capitec")) {
            providerCode = "105";
        } else if (Intrinsics.areEqual(providerCode, "capitec_peach")) {
            providerCode = "106";
        } else if (Intrinsics.areEqual(providerCode, "bank_tr")) {
            providerCode = "103";
        } else if (Intrinsics.areEqual(providerCode, "fnlewallet")) {
            providerCode = "104";
        } else if (Intrinsics.areEqual(providerCode, "huduma_agent")) {
            providerCode = "37";
        } else if (Intrinsics.areEqual(providerCode, "ara_digital_bank")) {
            providerCode = "38";
        } else {
            providerCode = null;
        }

        return providerCode;
    }

    /**
     * Stores the set as a string set under ibeacon_uuids; getIbeaconUuids copies it back into a
     * Collator-ordered set.
     */
    public static void saveIbeaconUuids(TreeSet uuidsList, Context context) {
        if (isContextValid(context)) {
            SharedPreferences sharedPrefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putStringSet("ibeacon_uuids", uuidsList);
            editor.apply();
        }
    }

    /**
     * Records the class name of any activity other than the inbox and push-click screens as
     * main_activity, so getNotificationActivity's fallback never names those two. The inbox check
     * compares class names; the push-click check compares classes exactly, so its subclasses are
     * still recorded.
     */
    public static void saveMainActivity(Context context) {
        if (isContextValid(context) && context instanceof Activity) {
            if (!((Activity)context).getClass().getName().equals(InboxActivity.class.getName())) {
                if (context.getClass() == OnclickPushActivity.class) {
                    return;
                }
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putString("main_activity", context.getClass().getName());
                editor.apply();
            }
        }
    }

    /**
     * Reads SHARED_FALLBACK_LOCATIONS; null by default.
     */
    public static String getFallbackLocations(Context context) {
        String ret = null;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).
                    getString("SHARED_FALLBACK_LOCATIONS", null);
        }
        return ret;
    }
    /**
     * Casts to int and passes whether the cast kept the value to CheckUtils.checkArgument with an
     * out-of-range message: 3000000000L casts to -1294967296, so the check receives false.
     */
    public static int longToIntChecked(long value) {
        int longToTypeChecked = (int) value;
        CheckUtils.checkArgument(value, "Out of range: %s", longToTypeChecked == value);
        return longToTypeChecked;
    }

    /**
     * Reads the "success" flag of a JSON response; a missing or non-boolean flag, malformed JSON
     * and a null response all give false.
     */
    public static boolean parseSuccess(String response) {
        boolean success;
        try {
            Logger2.d(TAG, "ParseSuccess Response " + response);
            JSONObject responseObj = new JSONObject(response);
            success = responseObj.optBoolean("success", false);
        } catch (JSONException | NullPointerException ex) {
            Logger2.d(TAG, ex.toString());
            success = false;
        }
        return success;
    }

    /**
     * Explicit null check so the failure message names the parameter; otherwise a plain full copy.
     */
    public static byte[] copyBytes(byte[] in){
        if(in == null){
            throw new NullPointerException("in == null");
        }
        byte[] out = new byte[in.length];
        System.arraycopy(in, 0, out, 0, in.length);
        return out;
    }
    /**
     * Every row is checked before anything is allocated, so a null row fails without leaving a
     * partial copy; each row is copied with its own length, so ragged arrays keep their shape.
     */
    public static byte[][] deepCopy2D(byte[][] in){
        if(in == null){
            throw new NullPointerException("in has null pointers");
        }
        for (int i = 0; i < in.length; i++) {
            if(in[i] == null){
                throw new NullPointerException("in has null pointers");
            }
        }
        byte[][] out = new byte[in.length][];
        for (int t=0; t<in.length; t++) {
            out[t] = new byte[in[t].length];
            System.arraycopy(in[t], 0, out[t], 0, in[t].length);
        }
        return out;
    }
    /**
     * Written through PreferenceUtils with mode 0, matching the private mode isActivityState reads
     * with.
     */
    public static void setActivityState(Context context, boolean value) {
        if (isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "activity_state", value);
        }
    }
    /**
     * Allocates the outer two levels as length by values[0].length and copies each innermost row
     * through CheckUtils.copy, so every plane is assumed to have as many rows as the first plane.
     */
    public static short[][][] copy3D(short[][][] values) {
        int length = values.length;
        int innerLength = values[0].length;
        short[][][] copy = (short[][][]) Array.newInstance(short[].class, new int[] {length, innerLength});
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < values[0].length; j++) {
                copy[i][j] = CheckUtils.copy(values[i][j]);
            }
        }
        return copy;
    }
    public static String getOldLocations(Context context) {
        String ret = null;
        if (isContextValid(context)) {
            ret = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).
                    getString("old_locations", null);
        }
        return ret;
    }

    /**
     * Distinguishes three outcomes: the "code" value when present, -1 when the JSON has no such
     * value, and -14 when the text is not valid JSON or is null.
     */
    public static int getJsonCode(String response) {
        int ret = -1;
        try {
            JSONObject responseObj = new JSONObject(response);
            ret = responseObj.optInt("code", -1);
        } catch (JSONException | NullPointerException ex) {
            Logger2.d(TAG, ex.toString());
            ret = -14;
        }
        return ret;
    }
    /**
     * Sets a single-colour tint through DrawableCompat.
     */
    public static void setDrawableTint(Drawable drawable, int tintColor) {
        DrawableCompat.setTint(drawable, tintColor);
    }
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }
    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }
    /**
     * Saturating narrowing: 5000000000L gives 2147483647 and -5000000000L gives -2147483648, where
     * a plain cast would wrap.
     */
    public static int clampToInt(long value) {
        return (int) (value > 2147483647L ? 2147483647L : (value < -2147483648L ? -2147483648L : value));
    }
    /** No subclass moves points, so a point is placed where it is given. */
    public void transformPoint(Point point, float x, float y) {
        point.set(x, y);
    }
    /**
     * Shows nothing for a null context or a null or empty message. From R a plain text toast is
     * shown; below R a custom toast layout is inflated, and any exception while building it falls
     * back to the plain text toast.
     */
    public static void showShortToast(Context context, String message) {
        if (context != null && message != null && message.length() != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    View layout = LayoutInflater.from(context).inflate(LayoutIds.v_custom_toast, null);
                    TextView toastTxt = layout.findViewById(ViewIds.tv_text);
                    toastTxt.setText(message);
                    Toast toast = new Toast(context);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                } catch (Exception e) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Same as showShortToast with the duration supplied by the caller.
     */
    public static void showToast(int duration, Context context, String message) {
        if(context != null && message != null && message.length() != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Toast.makeText(context, message, duration).show();
            } else {
                try {
                    View layout = LayoutInflater.from(context).inflate(LayoutIds.v_custom_toast, null);
                    TextView toastTxt = layout.findViewById(ViewIds.tv_text);
                    toastTxt.setText(message);
                    Toast toast = new Toast(context);
                    toast.setDuration(duration);
                    toast.setView(layout);
                    toast.show();
                } catch (Exception e) {
                    Toast.makeText(context, message, duration).show();
                }
            }
        }

    }

    /**
     * Returns [title, description] string resource ids for a provider screen, with 0 where a slot
     * has no resource, and an empty list when nothing matches. Keywords go through getProviderId,
     * except TIGO, MTN and VODAFONE, which are compared case-insensitively. Mobile money (id 24)
     * depends on the country code, and for UG, KE and TZ the description comes first with 0 after
     * it. The huduma agent entry depends on isDeposit.
     */
    public static ArrayList<Integer> getAdfTextResources(String providerName, String countryCode, boolean isDeposit) {
        ArrayList<Integer> resources = new ArrayList<>();
        if (getProviderId(providerName) == 1) {
            resources.add(StringResources.adf_safaricom_title);
            resources.add(StringResources.adf_safaricom_desc);
        } else if (getProviderId(providerName) == 2) { //Airtel
            resources.add(StringResources.adf_airtel_title);
            resources.add(StringResources.adf_airtel_desc);
        } else if (getProviderId(providerName) == 5) { // pesalink
            resources.add(0);
            resources.add(StringResources.adf_pesalink_desc);
        } else if (getProviderId(providerName) == 6) {
            resources.add(StringResources.adf_vodacom_title);
            resources.add(StringResources.adf_vodacom_desc);
        } else if (getProviderId(providerName) == 7) {
            resources.add(StringResources.adf_airtel_money_title);
            resources.add(StringResources.adf_airtel_money_desc);
        } else if (getProviderId(providerName) == 4) {
            resources.add(StringResources.adf_tigopesa_title);
            resources.add(StringResources.adf_tigopesa_desc);
        } else if (getProviderId(providerName) == 3) {
            resources.add(StringResources.adf_halopesa_title);
            resources.add(StringResources.adf_halopesa_desc);
        } else if (getProviderId(providerName) == 8) {
            resources.add(StringResources.adf_tkash_title);
            resources.add(StringResources.adf_tkash_desc);
        } else if (getProviderId(providerName) == 9) {
            resources.add(StringResources.adf_zantel_title);
            resources.add(StringResources.adf_zantel_desc);
        } else if (getProviderId(providerName) == 29) {
            resources.add(StringResources.tz_selcom_mastercard_title);
            resources.add(StringResources.tz_selcom_mastercard_desc);
        } else if (getProviderId(providerName) == 33) {
            resources.add(StringResources.tz_selcompesa_title);
            resources.add(StringResources.tz_selcompesa_desc);
        } else if (getProviderId(providerName) == 10) {
            resources.add(StringResources.za_mastercard_title);
            resources.add(StringResources.za_mastercard_desc);
        } else if (getProviderId(providerName) == 11) {
            resources.add(StringResources.za_cdc_title);
            resources.add(StringResources.za_cdc_desc);
        } else if (getProviderId(providerName) == 12) {
            resources.add(StringResources.za_eft_title);
            resources.add(StringResources.za_eft_desc);
        } else if (getProviderId(providerName) == 14) {
            resources.add(StringResources.za_fnb_ewallet_title);
            resources.add(StringResources.za_fnb_ewallet_desc);
        } else if (getProviderId(providerName) == 18) {
            resources.add(StringResources.za_easyload_title);
            resources.add(StringResources.za_easyload_desc);
        } else if (getProviderId(providerName) == 17) {
            resources.add(StringResources.za_voucher_title);
            resources.add(StringResources.za_voucher_desc);
        } else if (getProviderId(providerName) == 19) {
            resources.add(StringResources.za_capitec_title);
            resources.add(StringResources.za_capitec_desc);
        } else if (getProviderId(providerName) == 31) {
            resources.add(StringResources.za_capitec_peach_title);
            resources.add(StringResources.za_capitec_peach_desc);
        } else if (StringUtils3.equals(providerName, "TIGO", true)) {
            resources.add(StringResources.iom_mm_gh_title);
            resources.add(StringResources.iom_mm_tigo_desc);
        } else if (StringUtils3.equals(providerName, "MTN", true)) {
            resources.add(StringResources.iom_mm_gh_title);
            resources.add(StringResources.iom_mm_mtn_desc);
        } else if (StringUtils3.equals(providerName, "VODAFONE", true)) {
            resources.add(StringResources.iom_mm_gh_title);
            resources.add(StringResources.iom_mm_vodafone_desc);
        } else if ((getProviderId(providerName) == 24) && (Intrinsics.areEqual(countryCode, "ZM") || Intrinsics.areEqual(countryCode, "RW"))) {
            resources.add(StringResources.iom_mm_zm_rw_title);
            resources.add(StringResources.iom_mm_zm_rw_desc);
        } else if ((getProviderId(providerName) == 24) && (Intrinsics.areEqual(countryCode, "UG") || Intrinsics.areEqual(countryCode, "KE"))) {
            resources.add(StringResources.iom_mm_ug_desc);
            resources.add(0);
        } else if ((getProviderId(providerName) == 24) && (Intrinsics.areEqual(countryCode, "TZ"))) {
            resources.add(StringResources.iom_mm_tz_desc);
            resources.add(0);
        } else if (getProviderId(providerName) == 27) {
            if (isDeposit) {
                resources.add(StringResources.tz_huduma_agent_title);
                resources.add(StringResources.tz_huduma_agent_desc);
            } else {
                resources.add(StringResources.tz_huduma_agent_withdraw_title);
                resources.add(StringResources.tz_huduma_agent_withdraw_desc);
            }
        } else if (getProviderId(providerName) == 28) {
            resources.add(StringResources.tz_ara_digital_bank_title);
            resources.add(StringResources.tz_ara_digital_bank_desc);
        } else if (getProviderId(providerName) == 29) {
            resources.add(StringResources.tz_selcom_mastercard_title);
            resources.add(StringResources.tz_selcom_mastercard_desc);
        } else if (getProviderId(providerName) == 30) {
            resources.add(StringResources.iom_mm_zm_rw_title);
            resources.add(StringResources.iom_mm_zm_rw_desc);
        }

        return resources;
    }

    // Returns the last element of the progression start..end with the given step.
    public static int adjustToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= difference < 0 ? difference + step : difference;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                end += difference < 0 ? difference + negatedStep : difference;
            }
        }

        return end;
    }

    /**
     * Accepts 0 <= start <= end <= size. On failure the message names the first problem found: a
     * start outside 0 to size, then an end inside range but below start, then an end outside
     * range.
     */
    public static void checkStartEndIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (!(start >= 0 && start <= size)) {
                message = outOfBoundsMessage(start, size, "start index");
            } else if (end >= 0 && end <= size) {
                message = ActionTarget.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            } else {
                message = outOfBoundsMessage(end, size, "end index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Range bounds are checked before ordering, so fromIndex -1 with toIndex 5 reports
     * IndexOutOfBoundsException even though the two are in order; only a range inside bounds but
     * reversed gives IllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(RxHelper.startMessage(fromIndex, "fromIndex: ", toIndex, ", toIndex: ", ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(RxHelper.formatPair("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
        }
    }

    /**
     * Linear search over indices fromIndex to toIndex - 1; returns -1 for an empty range or when
     * the element is absent.
     */
    public static int indexOfInt(int element, int fromIndex, int toIndex, int[] values) {
        int result = -1;
        if (fromIndex < toIndex) {
            int index = fromIndex;

            while (true) {
                if (values[index] == element) {
                    result = index;
                    break;
                }

                ++index;
                if (index >= toIndex) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Valid when 0 <= index < size. A negative index is reported before a negative size, so index
     * -1 with size -1 throws IndexOutOfBoundsException, not IllegalArgumentException.
     */
    public static void checkElementIndex(int index, int size) {
        if (!(index >= 0 && index < size)) {
            String message;
            if (index < 0) {
                message = ActionTarget.format("%s (%s) must not be negative", "index", index);
                throw new IndexOutOfBoundsException(message);
            } else if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                message = ActionTarget.format("%s (%s) must be less than size (%s)", "index", index, size);
                throw new IndexOutOfBoundsException(message);
            }
        }
    }

    /**
     * Accepts zero; the message shows both the name and the rejected value.
     */
    public static void checkNonNegative(long value, String name) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Column-major flattening keeping the low byte of each short: a 2 by 3 array becomes [a00,
     * a10, a01, a11, a02, a12]. fill2DFromBytes and random2D use the same order.
     */
    public static byte[] flatten2DToBytes(short[][] values) {
        int rows = values.length;
        int columns = values[0].length;
        byte[] result = new byte[rows * columns];
        for (int j = 0; j < columns; j++) {
            for (int i = 0; i < rows; i++) {
                result[j * rows + i] = (byte) values[i][j];
            }
        }
        return result;
    }

    // Maps a provider name to the mobile operator id used in withdraw limits.
    public static String getOperatorId(String providerName) {
        // Yields null for "tkash", "voucher", "1voucher", "easyload", "selcom_mastercard" and
        // every unknown keyword; getWithdrawLimit then matches by numeric operator id. "MPesa"
        // gives "DPO" and "selcompesa" gives "39".
        String id;
        if (Intrinsics.areEqual(providerName, "pesalink")) {
            id = "5";
        } else if (Intrinsics.areEqual(providerName, "safaricom")) {
            id = "10";
        } else {
            if (!Intrinsics.areEqual(providerName, "tkash")) {
                if (Intrinsics.areEqual(providerName, "airtel")) {
                    return "2";
                }
                if (Intrinsics.areEqual(providerName, "halopesa")) {
                    return "24";
                }
                if (Intrinsics.areEqual(providerName, "tigopesa")) {
                    return "23";
                }
                if (Intrinsics.areEqual(providerName, "airtel_money")) {
                    return "21";
                }
                if (Intrinsics.areEqual(providerName, "vodacom")) {
                    return "22";
                }
                if (Intrinsics.areEqual(providerName, "zantel")) {
                    return "25";
                }
                if (Intrinsics.areEqual(providerName, "ussd")) {
                    return "102";
                }
                if (Intrinsics.areEqual(providerName, "paygate")) {
                    return "101";
                }
                if (Intrinsics.areEqual(providerName, "eft")) {
                    return "102";
                }
                if (!Intrinsics.areEqual(providerName, "voucher") && !Intrinsics.areEqual(providerName, "1voucher")
                        && !Intrinsics.areEqual(providerName, "easyload")) {
                    if (Intrinsics.areEqual(providerName, "MPesa")) {
                        return "DPO";
                    }
                    if (Intrinsics.areEqual(providerName, "capitec")) {
                        return "105";
                    }
                    if (Intrinsics.areEqual(providerName, "capitec_peach")) {
                        return "106";
                    }
                    if (Intrinsics.areEqual(providerName, "huduma_agent")) {
                        return "37";
                    }
                    if (Intrinsics.areEqual(providerName, "ara_digital_bank")) {
                        return "38";
                    }
                    if (!Intrinsics.areEqual(providerName, "selcom_mastercard") && Intrinsics.areEqual(providerName, "selcompesa")) {
                        return "39";
                    }
                }
            }
            id = null;
        }
        return id;
    }

    /**
     * Sets the distance from the last baseline to the bottom by bottom padding: the bottom metric
     * is positive, so with height 20 and descent 8 the padding becomes 12. Unlike the top variant
     * there is no platform call for newer SDKs, and a height not greater than the metric leaves
     * the padding unchanged.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        AppUtils.requireNonNegative(lastBaselineToBottomHeight);
        Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        int bottom;
        if (textView.getIncludeFontPadding()) {
            bottom = fontMetrics.bottom;
        } else {
            bottom = fontMetrics.descent;
        }
        if (lastBaselineToBottomHeight > Math.abs(bottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - bottom);
        }
    }

    /**
     * Reads SHARED_INBOX_HTML; empty string by default.
     */
    public static String getInboxHtml(Context context) {
        if (isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_INBOX_HTML", "");
        }
        return "";
    }

    // Collects the top-level JSON objects found in the text by matching braces.
    public static JSONArray parseJsonObjects(String text) {
        // Counts every opening and closing brace, including those inside string values. When the
        // closing count reaches the opening count, the span from the first opening brace is
        // parsed; a span that fails to parse is printed and skipped. Text outside braces is
        // ignored, so "[{"a":1},{"b":{"c":2}}]" yields two objects.
        JSONArray array = new JSONArray();
        int openCount = 0;
        int closeCount = 0;
        int start = 0;
        int next;
        for (int index = 0; index < text.length(); index = next) {
            next = index + 1;
            if (text.substring(index, next).equalsIgnoreCase("{")) {
                if (openCount == 0) {
                    start = index;
                }
                openCount++;
            }
            if (next <= text.length() && text.substring(index, next).equals("}") && ++closeCount == openCount) {
                try {
                    array.put(new JSONObject(text.substring(start, next)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                start = index;
                openCount = 0;
                closeCount = 0;
            }
        }
        return array;
    }

    /**
     * Big-endian encoding into size bytes: size 4 with 0x01020304 gives [1,2,3,4]. A smaller size
     * drops the high bytes, and a size above 8 gives leading zeros because the unsigned shift
     * empties the value.
     */
    public static byte[] longToBytes(int size, long value) {
        byte[] result = new byte[size];
        for (int i = size - 1; i >= 0; i--) {
            result[i] = (byte) (int) value;
            value >>>= 8;
        }
        return result;
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        return TextViewCompat.unwrapCustomSelectionActionModeCallback(callback);
    }

    /**
     * Big-endian decoding of the first length bytes; masking with 0xff stops negative bytes from
     * sign-extending. [1,2,3,4] with length 4 gives 0x01020304, and with more than eight bytes
     * only the last eight survive the shifts.
     */
    public static long bytesToLong(int length, byte[] in) {
        if (in == null) {
            throw new NullPointerException("in == null");
        }
        long result = 0L;
        for (int i = 0; i < length; i++) {
            result = result << 8 | in[i] & 0xff;
        }
        return result;
    }

    public static byte[] getSecretKeyBytes() {
        try {
            // hex-encoded secret key
            char[] chars = "REPLACE_WITH_HEX_KEY".toCharArray();
            int radix = HexCodec.RADIX;
            int length = chars.length;
            // Two hex characters make one byte, so an odd count is rejected; the DecoderException
            // is printed and the method returns null.
            if ((length & 1) != 0) {
                throw new DecoderException("Odd number of characters.");
            }
            byte[] out = new byte[length >> 1];
            int i = 0;
            int j = 0;
            while (i < length) {
                // The first character supplies the high nibble and the second the low one: "1f"
                // gives 0x1f, which is 31.
                int high = HexCodec.toDigit(chars[i], i) << 4;
                int nextIndex = i + 1;
                int value = high | HexCodec.toDigit(chars[nextIndex], nextIndex);
                i += 2;
                out[j] = (byte) (value & 0xff);
                j++;
            }
            return out;
        } catch (DecoderException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns sender_id; when it is absent, fallback_sender_id, and when both are absent or the
     * context is unusable, an empty string. The fallback is read even when sender_id is present.
     */
    public static String getSenderId(Context context) {
        boolean valid = isContextValid(context);
        String empty = "";
        if (valid) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .getString("sender_id",
                    isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("fallback_sender_id", "") : empty);
        }
        return "";
    }

    /**
     * New outer array with each row copied through CheckUtils.copy, so rows of different lengths
     * keep their own lengths.
     */
    public static short[][] copy2D(short[][] values) {
        short[][] copy = new short[values.length][];
        for (int i = 0; i < values.length; i++) {
            copy[i] = CheckUtils.copy(values[i]);
        }
        return copy;
    }

    // Constrains value to [min, 2^30 - 1].
    public static int constrainToRange(int value, int min) {
        // Example: value 5 with min 10 gives 10, and Integer.MAX_VALUE with min 0 gives
        // 1073741823; a min above 1073741823 throws.
        if (min > 1073741823) {
            String message = CheckMessageFormatter.format("min (%s) must be less than or equal to max (%s)", min, 1073741823);
            throw new IllegalArgumentException(message);
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    /**
     * Checks in order: src null, negative offset, then whether src fits in dst from offset; a null
     * dst throws NullPointerException when its length is read. Copying 3 bytes at offset 8 into a
     * 10-byte dst is rejected.
     */
    public static void copyBytesAt(int offset, byte[] dst, byte[] src) {
        if (src == null) {
            throw new NullPointerException("src == null");
        }
        if (offset < 0) {
            throw new IllegalArgumentException("offset hast to be >= 0");
        }
        if (src.length + offset > dst.length) {
            throw new IllegalArgumentException("src length + offset must not be greater than size of destination");
        }
        for (int i = 0; i < src.length; i++) {
            dst[offset + i] = src[i];
        }
    }

    /**
     * Returns the first limit whose operator id matches: by the code string from getOperatorId
     * when the keyword has one, else by the numeric operatorId. No match or null limits gives a
     * new empty WithdrawLimit; unlike findWithdrawLimit, it never falls back to the first entry.
     */
    public static WithdrawLimit getWithdrawLimit(WithdrawLimits limits, int operatorId, String providerName) {
        WithdrawLimit fallback = new WithdrawLimit();
        if (limits != null) {
            for (WithdrawLimit limit : limits.limits) {
                String code = getOperatorId(providerName);
                if (code != null) {
                    if (!String.valueOf(limit.getMobOperId()).equals(code)) {
                        continue;
                    }
                } else if (limit.getMobOperId() != operatorId) {
                    continue;
                }
                return limit;
            }
        }
        return fallback;
    }

    // Splits SVG-like path data into command nodes with their numeric parameters.
    public static PathSegment[] parsePathData(String pathData) {
        // The string is cut at every letter except e and E, which belong to exponents, and each
        // piece starts with its command character. "M10,20L30-5z" gives M [10,20], L [30,-5] and z
        // with no parameters.
        if (pathData == null) {
            return null;
        }
        ArrayList list = new ArrayList<>();
        int end = 1;
        int start = 0;
        for (; end < pathData.length(); end++) {
            for (; end < pathData.length(); end++) {
                char current = pathData.charAt(end);
                // (c - 90) * (c - 65) <= 0 holds exactly for 'A' to 'Z', and the second product
                // for 'a' to 'z'.
                if (((current - 90) * (current - 65) <= 0 || (current - 122) * (current - 97) <= 0) && current != 'e'
                        && current != 'E') {
                    break;
                }
            }
            String segment = pathData.substring(start, end).trim();
            if (segment.length() > 0) {
                float[] params;
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // Sized by the segment length, which is an upper bound on the number of
                        // values; it is trimmed to count below.
                        float[] results = new float[segment.length()];
                        int length = segment.length();
                        int startPosition = 1;
                        int count = 0;
                        while (startPosition < length) {
                            int position = startPosition;
                            boolean previousExponent = false;
                            boolean dotSeen = false;
                            boolean numberEnded = false;
                            boolean nextStartsHere = false;
                            for (; position < segment.length(); position++) {
                                char current = segment.charAt(position);
                                if (current != ' ') {
                                    if (current != 'E' && current != 'e') {
                                        switch (current) {
                                            case ',':
                                                previousExponent = false;
                                                numberEnded = true;
                                                break;
                                            case '-':
                                                // A minus sign that is neither at the start of a
                                                // number nor right after an exponent starts a new
                                                // number, so "30-5" gives 30 and -5 while "1e-5"
                                                // stays one number.
                                                if (position != startPosition && !previousExponent) {
                                                    previousExponent = false;
                                                    numberEnded = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                previousExponent = false;
                                                break;
                                            case '.':
                                                // A second dot starts a new number, so "0.5.5" gives
                                                // 0.5 and .5.
                                                if (!dotSeen) {
                                                    previousExponent = false;
                                                    dotSeen = true;
                                                    break;
                                                }
                                                previousExponent = false;
                                                numberEnded = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                previousExponent = false;
                                                break;
                                        }
                                    } else {
                                        previousExponent = true;
                                    }
                                } else {
                                    previousExponent = false;
                                    numberEnded = true;
                                }
                                if (numberEnded) {
                                    break;
                                }
                            }
                            if (startPosition < position) {
                                results[count] = Float.parseFloat(segment.substring(startPosition, position));
                                count++;
                            }
                            if (nextStartsHere) {
                                startPosition = position;
                            } else {
                                startPosition = position + 1;
                            }
                        }
                        params = copyOfFloats(results, count);
                    } catch (NumberFormatException e) {
                        // A bad number is rethrown as RuntimeException whose message includes the
                        // segment text, with the NumberFormatException as its cause.
                        throw new RuntimeException(w1_2.B("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    params = new float[0];
                }
                char type = segment.charAt(0);
                PathSegment node = new PathSegment();
                node.type = type;
                node.params = params;
                list.add(node);
            }
            start = end;
        }
        // Adds a single trailing command letter, such as a final "z", which the loop above does
        // not emit.
        if (end - start == 1 && start < pathData.length()) {
            char type = pathData.charAt(start);
            float[] params = new float[0];
            PathSegment node = new PathSegment();
            node.type = type;
            node.params = params;
            list.add(node);
        }
        return (PathSegment[]) list.toArray(new PathSegment[list.size()]);
    }

    /**
     * Matches the provider exactly and the method name case-insensitively; when nothing matches, a
     * new limit with minimum 1.0 and maximum 20000.0 is returned. The list is cast without checks,
     * so a non-WithdrawLimitIoM element throws ClassCastException.
     */
    public static WithdrawLimitIoM getWithdrawLimitIoM(String provider, String methodName, List wdLimits) {
        for (WithdrawLimitIoM limit : (List<WithdrawLimitIoM>) wdLimits) {
            if (Intrinsics.areEqual(limit.getProvider(), provider) && StringUtils3.equals(limit.getMethodNameIOM(), methodName, true)) {
                return limit;
            }
        }
        WithdrawLimitIoM limit = new WithdrawLimitIoM();
        limit.setMinimumAmount(1.0);
        limit.setMaximumAmount(20000.0);
        return limit;
    }

    /**
     * Null path data gives null; an error while building the Path is rethrown with the whole path
     * data in its message.
     */
    public static Path createPathFromPathData(String pathData) {
        Path path = new Path();
        PathSegment[] nodes = parsePathData(pathData);
        if (nodes != null) {
            try {
                PathSegment.toPath(nodes, path);
                return path;
            } catch (RuntimeException e) {
                throw new RuntimeException(RxHelper.concat("Error in parsing ", pathData), e);
            }
        }
        return null;
    }

    /**
     * Reads one object through ClassFilteredInputStream, which is given the expected type.
     * Leftover bytes after the object and a result that is not an instance of type both throw
     * IOException.
     */
    public static Object deserialize(byte[] data, Class type) throws IOException, ClassNotFoundException {
        ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
        ObjectInputStream objectStream = new ClassFilteredInputStream(type, byteStream);
        Object result = objectStream.readObject();
        if (objectStream.available() != 0) {
            throw new IOException("unexpected data found at end of ObjectInputStream");
        }
        if (!type.isInstance(result)) {
            throw new IOException("unexpected class found in ObjectInputStream");
        }
        return result;
    }

    /**
     * Null or empty input is returned as it is. Otherwise the output length is 4 * ceil(n / 3),
     * plus one separator per line when the codec has a positive line length: 10 bytes need 16
     * characters. Totals above Integer.MAX_VALUE are rejected before encoding.
     */
    public static byte[] encodeBase64(byte[] data) {
        if (data != null && data.length != 0) {
            byte[] separator = Base64Codec.CHUNK_SEPARATOR;
            Base64Codec codec = new Base64Codec(0, separator);
            long encodedLength = (long) ((data.length + 2) / 3) * 4;
            int lineLength = codec.lineLength;
            if (lineLength > 0) {
                long lineLengthLong = lineLength;
                encodedLength += (encodedLength + lineLengthLong - 1L) / lineLengthLong * codec.chunkSeparatorLength;
            }
            if (encodedLength > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("Input array too big, the output array would be bigger (" + encodedLength
                        + ") than the specified maximum size of 2147483647");
            }
            if (data.length != 0) {
                int inputLength = data.length;
                if (data.length != 0) {
                    Base64Context context = new Base64Context(0);
                    codec.encode(data, inputLength, context);
                    // The second call with length -1 marks the end of input, so the final partial
                    // group and its padding are written.
                    codec.encode(data, -1, context);
                    int available = context.pos - context.readPos;
                    byte[] encoded = new byte[available];
                    if ((byte[]) context.buffer != null) {
                        int min = Math.min(available, available);
                        System.arraycopy((byte[]) context.buffer, context.readPos, encoded, 0, min);
                        if ((context.readPos += min) >= context.pos) {
                            context.buffer = null;
                        }
                    }
                    data = encoded;
                }
            }
        }
        return data;
    }

    /**
     * Inverse of flatten2DToBytes, reading from offset in column-major order; each byte becomes an
     * unsigned value from 0 to 255, so -1 reads as 255. Returns the number of bytes consumed.
     */
    public static int fill2DFromBytes(short[][] target, byte[] data, int offset) {
        int rows = target.length;
        int columns = target[0].length;
        for (int j = 0; j < columns; j++) {
            for (int i = 0; i < rows; i++) {
                target[i][j] = (short) (data[j * rows + offset + i] & 0xff);
            }
        }
        return rows * columns;
    }

    /**
     * Rejects a negative offset or length and any range past the end: a 10-byte source with offset
     * 8 and length 4 throws.
     */
    public static byte[] extractBytes(byte[] src, int offset, int length) {
        if (offset < 0) {
            throw new IllegalArgumentException("offset hast to be >= 0");
        }
        if (length < 0) {
            throw new IllegalArgumentException("length hast to be >= 0");
        }
        if (offset + length > src.length) {
            throw new IllegalArgumentException("offset + length must not be greater then size of source array");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = src[offset + i];
        }
        return result;
    }

    /**
     * Inverse of flatten3DToBytes, with the same cell order, stripUpper rule and unsigned 0 to 255
     * values. Returns the count of bytes consumed so the next read can start at offset plus that
     * count; with stripUpper, cells below the diagonal are left as they were.
     */
    public static int fill3DFromBytes(short[][][] target, byte[] data, int offset, boolean stripUpper) {
        int depth = target.length;
        short[][] first = target[0];
        int rows = first.length;
        int columns = first[0].length;
        int count = 0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                for (int k = 0; k < depth; k++) {
                    if (!stripUpper || i <= j) {
                        target[k][i][j] = (short) (data[count + offset] & 0xff);
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Fills the same layout as flatten3DToBytes with random unsigned values from 0 to 255, drawn
     * as one block from the SecureRandom; with stripUpper, cells below the diagonal stay 0.
     */
    public static short[][][] random3D(SecureRandom random, int depth, int rows, int columns, boolean stripUpper) {
        byte[] bytes = new byte[stripUpper ? (rows + 1) * rows / 2 * depth : depth * rows * columns];
        random.nextBytes(bytes);
        short[][][] result = (short[][][]) Array.newInstance(short.class, new int[] {depth, rows, columns});
        int count = 0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                for (int k = 0; k < depth; k++) {
                    if (!stripUpper || i <= j) {
                        result[k][i][j] = (short) (bytes[count] & 0xff);
                        count++;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Random unsigned byte values from 0 to 255 placed in column-major order, the layout used by
     * flatten2DToBytes.
     */
    public static short[][] random2D(SecureRandom random, int rows, int columns) {
        byte[] bytes = new byte[rows * columns];
        random.nextBytes(bytes);
        short[][] result = (short[][]) Array.newInstance(short.class, new int[] {rows, columns});
        for (int j = 0; j < columns; j++) {
            for (int i = 0; i < rows; i++) {
                result[i][j] = (short) (bytes[j * rows + i] & 0xff);
            }
        }
        return result;
    }

    /**
     * Upper-cases each UUID in the default locale and collects them in a Collator-ordered set. Any
     * failure, null input included, gives null, unlike getIbeaconUuids, which returns an empty
     * set.
     */
    public static TreeSet parseIbeaconUuids(String json) {
        try {
            JSONArray jsonArray = new JSONObject(json).getJSONArray("ibeacon_uuids");
            int length = jsonArray.length();
            TreeSet set = new TreeSet<>(Collator.getInstance());
            for (int i = 0; i < length; i++) {
                set.add(jsonArray.getString(i).toUpperCase());
            }
            return set;
        } catch (Exception e) {
            Logger2.d(TAG, e.toString());
            return null;
        }
    }

    // Builds a push message from its JSON payload; returns null unless it is an xpush message or force is set.
    public static Message parseMessage(String payload, WeakReference contextReference, boolean force) {
        Message message = new Message();
        Logger2.d(TAG, "Catch message: " + payload);
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(payload);
            // A payload carrying location or beacon data is also handed to a new RequestTask's
            // onSuccess with status 200 before its fields are read.
            if (object.has("xpush") && (object.has("locations") || object.has("ibeacon_uuids"))) {
                new RequestTask((Context) contextReference.get()).onSuccess(200, null, payload);
            }
            Iterator<String> iterator = object.keys();
            boolean isXpush = false;
            while (iterator.hasNext()) {
                String key = iterator.next();
                switch (key) {
                    case "id":
                        message.id = object.getString("id");
                        break;
                    case "title":
                        message.title = object.getString("title");
                        break;
                    case "alert":
                        message.text = object.getString("alert");
                        break;
                    case "badge":
                        message.badge = object.getString("badge");
                        break;
                    case "actions":
                        message.addActions(parseJsonObjects(object.getString("actions")));
                        break;
                    case "um":
                        // An "um" of "inapp" together with "u" makes u the in-app URL, with "_id_"
                        // replaced by the server device id. Any other "um" makes u the plain URL.
                        // A "u" without "um" is ignored.
                        if (object.get("um").equals("inapp") && object.has("u")) {
                            // When the weak context is already cleared, getServerDeviceId receives
                            // null and returns an empty string, so "_id_" is simply removed.
                            message.inapp = object.getString("u").replaceAll("_id_", getServerDeviceId((Context) contextReference.get()));
                            break;
                        }
                        if (object.has("u")) {
                            message.url = object.getString("u");
                        }
                        break;
                    case "u":
                        break;
                    case "sound":
                        message.sound = object.getString("sound");
                        break;
                    case "url":
                        // Both "url" and "um" set message.url, so when both are present the key
                        // met later in iteration wins.
                        message.url = object.getString("url");
                        break;
                    case "inapp":
                        message.inapp = object.getString("inapp").replaceAll("_id_", getServerDeviceId((Context) contextReference.get()));
                        break;
                    case "deeplink":
                        message.deeplink = object.getString("deeplink");
                        break;
                    case "icon":
                        message.icon = object.getString("icon");
                        break;
                    case "picture":
                        message.picture = object.getString("picture");
                        break;
                    case "cid":
                        message.campaignId = object.getString("cid");
                        break;
                    case "xpush":
                        isXpush = true;
                        break;
                    default:
                        // Every key not listed above is kept as a string in the data map.
                        map.put(key, object.getString(key));
                        break;
                }
            }
            message.data = map;
            // Without the xpush key the message is discarded unless force is set; malformed JSON
            // or a null payload gives null either way.
            return !isXpush && !force ? null : message;
        } catch (JSONException | NullPointerException e) {
            Logger2.d(TAG, e.toString());
            return null;
        }
    }

    /**
     * Process-wide static slot for an Intent, shared by all callers; it starts as null.
     */
    public static Intent cachedIntent = null;


    /**
     * The withdraw limit of the method's mobile operator (getOperatorId of its keyword), else of operatorId,
     * else the first one; an empty limit (0 and 0) when there are none.
     */
    public static com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit findWithdrawLimit(
            com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits limits, int operatorId, String keyword) {
        java.util.List<com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit> list = limits == null ? null : limits.limits;
        if (list == null || list.isEmpty()) return new com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit();
        String code = getOperatorId(keyword);
        for (com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit limit : list) {
            // A match on the keyword's operator code wins over an operatorId match, even one
            // earlier in the list; null entries are skipped in both passes.
            if (limit != null && code != null && String.valueOf(limit.getMobOperId()).equals(code)) return limit;
        }
        for (com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit limit : list) {
            if (limit != null && limit.getMobOperId() == operatorId) return limit;
        }
        return list.get(0);
    }

    /**
     * The withdrawal limit of a provider and method: the entry with both names, else the first entry of the
     * provider; an empty limit when none matches.
     */
    public static com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM findWithdrawLimitIoM(String provider, String methodName, List limits) {
        com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM byProvider = null;
        if (limits != null) {
            for (Object item : limits) {
                if (!(item instanceof com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM)) continue;
                com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM limit = (com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM) item;
                // Provider names are compared case-insensitively here, unlike getWithdrawLimitIoM;
                // a null provider matches nothing, and items that are not WithdrawLimitIoM are
                // skipped.
                if (provider == null || !provider.equalsIgnoreCase(limit.getProvider())) continue;
                if (methodName != null && methodName.equalsIgnoreCase(limit.getMethodNameIOM())) return limit;
                if (byProvider == null) byProvider = limit;
            }
        }
        return byProvider != null ? byProvider : new com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM();
    }

    /**
     * The merchant key of the hosted card payment page. This build holds none, so signing fails and the
     * caller sends its request unsigned, as its own error path does.
     */
    public static byte[] decodeHexConstant() {
        throw new IllegalStateException("no merchant signing key in this build");
    }

    /** Base64 (no line breaks) of bytes. */
    public static String encodeBase642(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
