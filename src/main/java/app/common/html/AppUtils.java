package app.common.html;

//import app.live.odds.Logger2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import app.betting.ui.GcmHelper;

//import workdb.DatabasePaths;
//import workdb.NoBackupHelper;

//import com.fasterxml.jackson.databind.JavaType;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailPageFragment;

import app.dispatch2.ChannelFactory;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.QueueOverflowException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

//import maps.LnMarketViewHolder;
//import maps.MapSizing;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.util.StringUtils;

//import jvm.ClassHolder;

//import reflect.ClassRef;


//import typeutil.ClassHelper;

//import htmlcompat.HtmlApi24;

//import errors.ErrorFactory;

//import app.util3.InclusionRule;

//import tz.UtcZone;
//import tz.Zone;

//import zones.CachingZone;
//import zones.FixedOffsetZone;
//import zones.PrecomputedZone;

import app.config.global.DependencyContainer;

import rx.RxHelper;

/**
 * Static helpers for hex, bit and text handling, notification channels, database migration, error
 * reporting and time zone decoding; subclasses supply refresh and withValue.
 */
public abstract class AppUtils {

    public static final int FLAGS_NONE = 0;
    public static int[] digitBuffer;
    public static DependencyContainer sharedCache;

    public static final int MODE_NONE = 0;

    public abstract void refresh() ;
    public abstract AppUtils withValue(Object v);

    /**
     * Each pair of characters becomes one byte, high digit first, and either letter case is
     * accepted; for example "0aFF" gives {0x0a, (byte) 0xff}. An empty string gives an empty
     * array.
     */
    public static byte[] hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] result = new byte[str.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(str.charAt(i * 2), 16);
            int low = Character.digit(str.charAt(i * 2 + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // The sum is in 0..255; the cast wraps 128..255 to negative bytes, so 255 is stored as
            // -1.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * Always gives two lowercase digits per byte, so {-1, 10} gives "ff0a" and an empty array
     * gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        final String hexArray = "0123456789abcdef";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            // The mask stops a negative byte from producing a negative index; -1 becomes 255,
            // which is "ff".
            int v = aByte & 0xff;
            sb.append(hexArray.charAt(v / 0x10)).append(hexArray.charAt(v % 0x10));
        }
        return sb.toString();
    }

    /**
     * Spreads the low 16 bits of {@code n} to the even bit positions; the upper bits are dropped.
     *
     * @param n the low 16 bits will be spread
     * @return the spread bits
     */
    public static int interleaveBits(int n) {
        // keep only the low 16 bits
        n = n & 0xFFFF;
        // Each step halves the block width (8, 4, 2, 1 bits) and moves each block apart; for
        // example 11 (binary 1011) becomes 69 (binary 1000101).
        n = (n | n << 8) & 0x00FF00FF;
        n = (n | n << 4) & 0x0F0F0F0F;
        n = (n | n << 2) & 0x33333333;
        n = (n | n << 1) & 0x55555555;
        return n;
    }

    /**
     * Returns the part of a path after its last slash.
     *
     * @param name The path
     * @return The portion after the last slash, the whole path if it has none, or "" for null
     */
    public static String afterLastSlash(String name) {
        if (name == null) return "";
        int index = StringUtils.lastIndexOf(name, '/', 0, 6);
        // A path ending in '/' gives "".
        return (index == -1) ? name : name.substring(index + 1);
    }

    /**
     * Parses HTML text, in compact mode on API 24 and above.
     *
     * @param htmlText The text to be transformed
     * @return the Spanned text
     * @see Html#fromHtml(String, int)
     */
    public static Spanned fromHtml2(String htmlText) {
        Spanned two_ts;
        // The flags overload of Html.fromHtml exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            two_ts = androidx.core.text.HtmlCompat.fromHtml(htmlText, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT);
        } else {
            two_ts = Html.fromHtml(htmlText);
        }
        return two_ts;
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Gives the value that counts as empty for a type. Primitives and their wrappers get zero or
//     * false, and types matching s() or b() get the InclusionRule.NON_EMPTY marker instead of a
//     * value. String gets "", Date and Calendar get the epoch (0 ms), and anything else gets null.
//     */
//    public static Object getEmptyValue(JavaType type_) {
//        Class v_ = type_.a;
//        Class prim = ClassHelper.primitiveType(v_);
//
//        if (prim != null) {
//            if (prim == int.class) {
//                return 0;
//            }
//            if (prim == long.class) {
//                return 0L;
//            }
//            if (prim == boolean.class) {
//                return false;
//            }
//            if (prim == double.class) {
//                return 0d;
//            }
//            if (prim == float.class) {
//                return 0f;
//            }
//            if (prim == byte.class) {
//                return (byte) 0;
//            }
//            if (prim == short.class) {
//                return (short) 0;
//            }
//            if (prim == char.class) {
//                return (char) 0;
//            }
//            // This is reached only for a primitive not listed above.
//            throw new IllegalArgumentException("Class " + prim.getName() + " is not a primitive type");
//        }
//        if (type_.s() || type_.b()) {
//            return InclusionRule.NON_EMPTY;
//        }
//        if (v_ == String.class) {
//            return "";
//        }
//
//        if (type_.v(Date.class)) {
//            return new Date(0L);
//        }
//        if (type_.v(Calendar.class)) {
//            Calendar calendar = new GregorianCalendar();
//            calendar.setTimeInMillis(0L);
//            return calendar;
//        }
//        return null; // otherwise empty
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Non-primitive classes are returned unchanged, and void maps to Void. The argument must be a
//     * ClassHolder, or the cast throws.
//     */
//    public static final Class toBoxedClass(ClassRef javaType) {
//        Class clazz = ((ClassHolder) javaType).getJavaClass();
//        if (!clazz.isPrimitive()) return clazz;
//        Class newValue = clazz;
//        String v = clazz.getName();
//        switch (v) {
//            case "int":
//                newValue = Integer.class;
//                break;
//            case "boolean":
//                newValue = Boolean.class;
//                break;
//            case "double":
//                newValue = Double.class;
//                break;
//            case "char":
//                newValue = Character.class;
//                break;
//            case "long":
//                newValue = Long.class;
//                break;
//            case "float":
//                newValue = Float.class;
//                break;
//            case "short":
//                newValue = Short.class;
//                break;
//            case "void":
//                newValue = Void.class;
//                break;
//            case "byte":
//                newValue = Byte.class;
//                break;
//            default: break;
//        }
//        return newValue;
//    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Names longer than 30 characters keep their first 30 and get "...", so the result is at most
     * 33 characters. A name of exactly 30 is left as it is, and null throws.
     */
    public static String truncate(String teamName) {
        StringBuilder name = new StringBuilder();
        int nameSize = teamName.length();
        int TRUNCATE_SIZE = 30;
        if (nameSize > TRUNCATE_SIZE) {
            name.append(teamName, 0, TRUNCATE_SIZE).append("...");
        } else {
            name.append(teamName);
        }
        return name.toString();
    }

    /**
     * Creates a default channel and a priority channel. A null context does nothing.
     */
    public static void createNotificationChannels(Context context) {
        if (null == context) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId;
        String priorityChannelId;
        // The ids depend on the dots setting because the app cannot change a channel's badge
        // setting after the channel is created, so switching the setting needs new ids.
        if (GcmHelper.isNotificationDotsEnabled(context)) {
            channelId = "xp_default_channel";
            priorityChannelId = "xp_priority_channel";
        } else {
            // "nd": channels without notification dots
            channelId = "xp_nd_channel";
            priorityChannelId = "xp_nd_priority_channel";
        }
        String name;
        if (GcmHelper.isContextValid(context)) {
            name = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .getString("SHARED_NOTIFICATION_CHANNEL_NAME", "");
        } else {
            name = null;
        }
        if (name == null || name.equals("")) {
            // fall back to the app label, or "default_channel" if it cannot be read
            name = "default_channel";
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                int labelRes = applicationInfo.labelRes;
                if (labelRes == 0) {
                    // If nonLocalizedLabel is null, the exception is caught and the name stays
                    // "default_channel".
                    name = applicationInfo.nonLocalizedLabel.toString();
                } else {
                    name = context.getString(labelRes);
                }
            } catch (Exception e) {
            }
        }
        // For a name "Label", this gives "priority_Label", and with dots off "Label_nd" and
        // "priority_Label_nd".
        String voa_desc = RxHelper.concat("priority_", name);
        if (!GcmHelper.isNotificationDotsEnabled(context)) {
            name = StringUtils.concat(name, "_nd");
            voa_desc = StringUtils.concat(voa_desc, "_nd");
        }
        String hmm_;
        String xzd_fgd;
        if (GcmHelper.isNotificationDotsEnabled(context)) {
            hmm_ = "The default notification channel used by this app";
            xzd_fgd = "The priority notification channel used by this app";
        } else {
            hmm_ = "The default notification channel used by this app, no dots";
            xzd_fgd = "The priority notification channel used by this app, no dots";
        }
        NotificationChannel DEFAULT_CHANNEL_ID = ChannelFactory.createDefault(channelId, name);
        NotificationChannel HI_PRIORITY = ChannelFactory.createHighPriority(priorityChannelId, voa_desc);

        DEFAULT_CHANNEL_ID.setDescription(hmm_);
        HI_PRIORITY.setDescription(xzd_fgd);

        ChannelFactory.enableLights(DEFAULT_CHANNEL_ID);
        ChannelFactory.enableLights(HI_PRIORITY);

        ChannelFactory.enableVibration(DEFAULT_CHANNEL_ID);
        ChannelFactory.enableVibration(HI_PRIORITY);

        ChannelFactory.showOnLockscreen(DEFAULT_CHANNEL_ID);
        ChannelFactory.showOnLockscreen(HI_PRIORITY);

        // The delays are in milliseconds and alternate off and on: start at once, vibrate 250,
        // pause 250, vibrate 250.
        DEFAULT_CHANNEL_ID.setVibrationPattern(new long[]{0L, 250L, 250L, 250L});
        HI_PRIORITY.setVibrationPattern(new long[]{0L, 250L, 250L, 250L});
        if (!GcmHelper.isNotificationDotsEnabled(context)) {
            ChannelFactory.disableBadge(DEFAULT_CHANNEL_ID);
            ChannelFactory.disableBadge(HI_PRIORITY);
        }
        // Creating a channel that already exists does not reset settings the user has changed, so
        // this may run on every start.
        manager.createNotificationChannel(DEFAULT_CHANNEL_ID);
        manager.createNotificationChannel(HI_PRIORITY);
    }
    public static boolean channelExists(Context context, String channelId) {
        if (context == null) {
            return false;
        }

        // getNotificationChannel returns null for an id that was never created or has been
        // deleted.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager.getNotificationChannel(channelId)
                != null;
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Migrates the WorkDatabase from the default internal database storage location to
//     * the no backup directory.
//     *
//     * @param context The application context
//     */
//    public static final void migrateWorkDatabase(Context context) {
//        File defaultDatabasePath = context.getDatabasePath("androidx.work.workdb");
//        int sdk = Build.VERSION.SDK_INT;
//        if (sdk >= 23 && defaultDatabasePath.exists()) {
//            Logger2.get().debug(DatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
//            Map databaseFiles;
//            if (sdk >= 23) {
//                File sourcePath = context.getDatabasePath("androidx.work.workdb");
//                File destinationPath;
//                if (sdk < 23) {
//                    destinationPath = context.getDatabasePath("androidx.work.workdb");
//                } else {
//                    destinationPath = new File(NoBackupHelper.INSTANCE.getNoBackupDir(context), "androidx.work.workdb");
//                }
//                // the database file plus its companion files, each moved with the same suffix
//                String[] extraFiles = DatabasePaths.EXTRA_FILES;
//                int capacity = MapSizing.capacityFor(extraFiles.length);
//                int initialCapacity = capacity < 16 ? 16 : capacity;
//                // The capacity is never below 16, and the LinkedHashMap keeps insertion order, so
//                // companion files are moved before the main database file.
//                Map paths = new LinkedHashMap<>(initialCapacity);
//                for (String suffix : extraFiles) {
//                    paths.put(new File(sourcePath.getPath() + suffix), new File(destinationPath.getPath() + suffix));
//                }
//                // With no suffixes, only the database file itself is moved.
//                if (paths.isEmpty()) {
//                    databaseFiles = Collections.singletonMap(sourcePath, destinationPath);
//                } else {
//                    LinkedHashMap allPaths = new LinkedHashMap<>(paths);
//                    allPaths.put(sourcePath, destinationPath);
//                    databaseFiles = allPaths;
//                }
//            } else {
//                databaseFiles = LnMarketViewHolder.EMPTY;
//            }
//            for (Map.Entry entry : (Set<Map.Entry>) databaseFiles.entrySet()) {
//                File source = (File) entry.getKey();
//                File destination = (File) entry.getValue();
//                // Files that do not exist are skipped, so running this again after a move does
//                // nothing.
//                if (source.exists()) {
//                    if (destination.exists()) {
//                        Logger2.get().warning(DatabasePaths.TAG, "Over-writing contents of " + destination);
//                    }
//                    // A failed rename is only logged, and the source stays where it was.
//                    String message = source.renameTo(destination) ? "Migrated " + source + "to " + destination
//                            : "Renaming " + source + " to " + destination + " failed";
//                    Logger2.get().debug(DatabasePaths.TAG, message);
//                }
//            }
//        }
//    }
//
    public static HowToPlayDetailPageFragment newHowToPlayDetailPage(boolean anyBool, String title, String content, String objectArg) {
        // Values passed through the arguments Bundle survive the fragment being recreated, unlike
        // constructor arguments.
        Bundle bundle = new Bundle();
        HowToPlayDetailPageFragment fragment = new HowToPlayDetailPageFragment();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("object", objectArg);
        bundle.putBoolean("any_bool", anyBool);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Hands an error that has nowhere to go to the current thread's uncaught exception handler,
//     * wrapping unexpected types in an {@link UndeliverableException}.
//     */
//    public static void reportUncaught(Throwable e) {
//        // A null error is replaced by a NullPointerException. The listed types are passed on as
//        // they are, and any other type is wrapped so its report says it could not be delivered.
//        if (e == null) {
//            e = ErrorFactory.nullPointer("onError called with a null Throwable.");
//        } else if (!(e instanceof OnErrorNotImplementedException) && !(e instanceof MissingBackpressureException)
//                && !(e instanceof QueueOverflowException) && !(e instanceof IllegalStateException)
//                && !(e instanceof NullPointerException) && !(e instanceof IllegalArgumentException)
//                && !(e instanceof CompositeException)) {
//            e = new UndeliverableException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
//                    + e, e);
//        }
//        e.printStackTrace();
//        Thread thread = Thread.currentThread();
//        // For a live thread, this falls back to the ThreadGroup when no handler is set, so the
//        // error always reaches a handler.
//        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Reads a time zone: 'C' (67) a cached precomputed zone, 'F' (70) a fixed offset zone,
//     * 'P' (80) a precomputed zone.
//     */
//    public static Zone readZone(DataInput input, String id) throws IOException {
//        int encoding = input.readUnsignedByte();
//        if (encoding != 67) {
//            if (encoding != 70) {
//                if (encoding != 80) {
//                    throw new IOException("Invalid encoding");
//                }
//                return PrecomputedZone.readFrom(input, id);
//            }
//            String nameKey = input.readUTF();
//            // readMillis returns a long; the offsets are cast to int, so they must fit in an int
//            // (about 24.8 days).
//            int wallOffset = (int) readMillis(input);
//            int standardOffset = (int) readMillis(input);
//            FixedOffsetZone fixed = new FixedOffsetZone(id, wallOffset, standardOffset, nameKey);
//            UtcZone utc = Zone.UTC;
//            // A fixed zone equal to UTC is replaced by the shared Zone.UTC instance.
//            return fixed.equals(utc) ? utc : fixed;
//        }
//        PrecomputedZone precomputed = PrecomputedZone.readFrom(input, id);
//        int cacheMask = CachingZone.CACHE_MASK;
//        // A zone that is already a CachingZone is not wrapped a second time.
//        return (Object) precomputed instanceof CachingZone ? (CachingZone) (Object) precomputed : new CachingZone(precomputed);
//    }
//
//    /**
//     * Reads a duration in milliseconds; the top two bits of the first byte select the form:
//     * 0 half hours, 1 minutes, 2 seconds, 3 a full long of milliseconds.
//     */
//    public static long readMillis(DataInput input) throws IOException {
//        // Form 3 ignores the low 6 bits of the first byte and reads eight more bytes, nine in all.
//        int first = input.readUnsignedByte();
//        int form = first >> 6;
//        long value;
//        long unit;
//        if (form != 1) {
//            if (form != 2) {
//                if (form == 3) {
//                    return input.readLong();
//                }
//                // The low 6 bits are sign-extended, so the range is -32..31 half hours; for
//                // example 0x02 gives 3600000 (one hour) and 0x3F gives -1800000.
//                value = first << 26 >> 26;
//                unit = 1800000L;
//            } else {
//                // This form reads four more bytes, five in all, and counts seconds.
//                value = (long) first << 58 >> 26 | input.readUnsignedByte() << 24
//                        | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8 | input.readUnsignedByte();
//                unit = 1000L;
//            }
//        } else {
//            // The low 6 bits of the first byte, sign-extended, sit above three more bytes, four in
//            // all; for example 0x40 0x00 0x00 0x3C gives 60 minutes, which is 3600000 ms.
//            int high = first << 26 >> 2 | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8;
//            value = input.readUnsignedByte() | high;
//            unit = 60000L;
//        }
//        return value * unit;
//    }

    public static void setImageTintList(ImageView view, ColorStateList tint) {
        int sdk = Build.VERSION.SDK_INT;
        androidx.core.widget.ImageViewCompat.setImageTintList(view, tint);
        if (sdk == 21) {
            // on API 21 the drawable is set again after tinting
            Drawable drawable = view.getDrawable();
            if (drawable != null && androidx.core.widget.ImageViewCompat.getImageTintList(view) != null) {
                if (drawable.isStateful()) {
                    // A stateful drawable takes the view's current state before it is set again,
                    // so it shows the state that matches the view.
                    drawable.setState(view.getDrawableState());
                }
                view.setImageDrawable(drawable);
            }
        }
    }
}
