/*
 * Provides an abstract callback base and a large set of static helpers that need no instance.
 * Subclasses fill in the drag, state, value-fraction and range hooks. The helpers compute
 * RecyclerView scrollbar extent, offset and range; parse and format dates with Joda-Time and the
 * shared DateFormats patterns; resolve theme attributes to colors and booleans; judge color
 * lightness; and count bet slip items. They also bridge a coroutine Deferred to a
 * CompletableFuture, short-circuit RxJava subscriptions whose source is a Supplier, and read a
 * stream fully into a byte array. isLightColor keeps a per-thread scratch array in TEMP_XYZ, and
 * buildClient works only once a subclass overrides createClient or buildClient itself.
 */
package app.util3;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.os.UserManagerCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.config.global.FundsComponent;
import app.common.format.DateFormats;
import app.config2.AppFlavor;
import app.util.StringUtils;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable;
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.Chronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import kotlinx.coroutines.Deferred;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {

	public static FundsComponent sharedHelper;

	// Per-thread scratch array for the luminance computation
	private static final ThreadLocal TEMP_XYZ = new ThreadLocal();

	/**
	 * Subclasses must implement the abstract hooks; the concrete ones that follow default to doing
	 * nothing, returning zero or returning an empty list, so a subclass overrides only those it
	 * needs.
	 */
	public abstract void onStateChanged(int state);

	public abstract float getValueFraction(Object value);

	public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

	public abstract void onViewPositionChanged(View view, int left, int top);

	/**
	 * The empty list returned here is immutable, so a caller that adds to it gets
	 * UnsupportedOperationException.
	 */
	public List getItems() {
		return Collections.emptyList();
	}

	public abstract boolean isViewDraggable(int pointerId, View view);

	public int getOffsetFor(View view) {
		return 0;
	}

	public void onReset() {
	}

	public abstract void setValueFraction(Object value, float fraction);

	public int getDefaultCount() {
		return 0;
	}

	public void onAnnounce(int eventType, CharSequence text) {
	}

	public void onDetached() {
	}

	public abstract int clampVertical(int top, View view);

	public abstract int clampHorizontal(int left, View view);

	public void onChildAttached(int position, View view) {
	}

	public void onBiometricCallback(androidx.biometric.BiometricPrompt.AuthenticationResult status) {
	}

	public void onRangeChanged(int start, int count) {
	}

	/**
	 * Delegates straight to createClient, which throws UnsupportedOperationException unless a
	 * subclass overrides it.
	 */
	public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
		return createClient(context, looper, clientSettings, apiOptions, callbacks, listener);
	}

	public Api.Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
		throw new UnsupportedOperationException("buildClient must be implemented");
	}

	/**
	 * Returns 0 when no children are laid out, the adapter is empty, or either edge child is null.
	 */
	public static int computeItemSpan(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean verticalContext) {
		if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
			return 0;
		} else if (!verticalContext) {
			// Item-count mode: the inclusive number of positions between the two children, so
			// positions 4 and 9 give 6.
			return (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1);
		} else {
			// Pixel mode: the distance from the start of startChild to the end of endChild, capped
			// at the visible space; a start of 20 and an end of 1500 with 1200 px of space gives
			// 1200.
			return Math.min(orientationHelper.getTotalSpace(), orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild));
		}
	}

	/**
	 * Returns the scrollbar offset in the same unit as computeScrollRange: a count of items when
	 * smoothScrollbarEnabled is false, pixels when it is true; empty or null input gives 0.
	 */
	public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
		if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
			return 0;
		} else {
			int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
			int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
			// The items before the visible window are the positions below the lowest visible one
			// or, in a reversed layout, those after the highest one; with 50 items and a highest
			// visible position of 40 that is 50 - 40 - 1 = 9.
			int itemsBefore = reverseLayout ? (Math.max(0, (state.getItemCount() - maxPosition) - 1)) : Math.max(0, minPosition);
			if (!smoothScrollbarEnabled) {
				return itemsBefore;
			} else {
				// Estimates pixels per item from the visible children, then adds how far the first
				// child has scrolled past the padding; 600 px over positions 10 to 14 is 120 px
				// per item, so 10 items before plus a child starting 30 px above a zero padding
				// gives 1200 + 30 = 1230.
				int laidOutArea = Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild));
				int itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
				float avgSizePerRow = (float) laidOutArea / (float) itemRange;
				return Math.round((float) itemsBefore * avgSizePerRow + (float) (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
			}
		}
	}

	/**
	 * Returns the total scroll range in computeScrollOffset's unit: the item count when
	 * smoothScrollbarEnabled is false, otherwise the visible pixels per item scaled to all items,
	 * so 600 px over 5 items with 50 items gives 6000.
	 */
	public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
		if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
			return 0;
		} else if (!smoothScrollbarEnabled) {
			return state.getItemCount();
		} else {
			int laidOutArea = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
			int laidOutRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
			return (int) ((float) laidOutArea / laidOutRange * (float) state.getItemCount());
		}
	}

	/**
	 * True when either string, read with isoMillisZeroFormat, lies in the future and no more than
	 * minHours away; a non-positive limit or two null strings give false straight away.
	 */
	public static boolean isWithinHours(int minHours, String birthDate, String isoDate) {
		if (minHours <= 0 || (birthDate == null && isoDate == null)) return false;

		// With minHours 2 the limit is 7,200,000 ms, so a date 90 minutes ahead (5,400,000 ms)
		// passes.
		int maxHourMillis = minHours * 3600000;
		long startEpoch = getTimeDifference(birthDate, DateFormats.isoMillisZeroFormat);
		long endEpoch = getTimeDifference(isoDate, DateFormats.isoMillisZeroFormat);

		// getTimeDifference returns -1 for a past or unreadable date, which the -1 checks exclude.
		return (birthDate != null && startEpoch != -1 && startEpoch <= maxHourMillis)
				|| (isoDate != null && endEpoch != -1 && endEpoch <= maxHourMillis);
	}

	/** Milliseconds from now until the date in the given format; -1 when the date is missing or unreadable. */
	public static long millisUntil(String date, java.text.SimpleDateFormat format) {
		// A date in the past gives a negative count; parse reads from the start of the string, so
		// text after a valid date is ignored.
		if (date == null) return -1L;
		try {
			java.util.Date parsed = format.parse(date);
			return parsed == null ? -1L : parsed.getTime() - System.currentTimeMillis();
		} catch (java.text.ParseException e) {
			return -1L;
		}
	}

	// Get the difference between now and the date passed.
	public static long getTimeDifference(String date, DateTimeFormatter format) {
		// Takes the UTC wall-clock fields of the current instant and rebuilds them as local fields
		// in the default zone; at 10:00 UTC in a UTC+3 zone, nowInZone is 10:00+03:00.
		DateTime c = new DateTime().withZone(DateTimeZone.UTC);
		LocalDateTime now = new LocalDateTime(c.getMillis(), c.getChronology());
		DateTimeZone zone = DateTimeZone.getDefault();
		Chronology chronology = now.getChronology();
		Chronology zonedChronology = chronology.withZone(zone);
		long localMillis = now.toDateTime(DateTimeZone.UTC).getMillis();
		// Current local time moved into the default zone
		DateTime nowInZone = new DateTime(chronology.year().get(localMillis), chronology.monthOfYear().get(localMillis),
				chronology.dayOfMonth().get(localMillis), chronology.hourOfDay().get(localMillis), chronology.minuteOfHour().get(localMillis),
				chronology.secondOfMinute().get(localMillis), chronology.millisOfSecond().get(localMillis), zonedChronology);
		// Now is printed and read back with the caller's formatter, so the gap is measured only on
		// the fields that pattern keeps.
		String strNow = formatDateTime(nowInZone, format);

		// Only a date later than nowInZone yields a gap, parsing it up to three times; anything
		// earlier or unreadable returns -1. With both at minute precision, 10:00 against 11:30
		// gives 5,400,000.
		if (parseDateTimeOrNull(date, format) != null && nowInZone.getMillis() < parseDateTimeOrNull(date, format).getMillis()) {
			return (long) Math.abs((double) (parseDateTimeOrNull(strNow, format).getMillis() - parseDateTimeOrNull(date, format).getMillis()));
		}
		return -1;
	}

	/**
	 * A null date leaves the calendar at the current time in the default zone.
	 */
	public static Calendar getCalendar(Date birthDate) {
		Calendar cal = Calendar.getInstance();
		if (birthDate != null) {
			cal.setTime(birthDate);
		}

		return cal;
	}

	// Does exactly that, just padding the size with 0's on the left where necessary
	public static String padTwoDigits(int num) {
		// Any value below 10, negatives included, gets the zero, so 7 becomes 07 and -5 becomes
		// 0-5; 123 stays 123.
		return (num < 10) ? "0" + num : "" + num;
	}

	// Source location of the calling line
	public static String getCallSite() {
		// Index 1 of a fresh stack trace is the method that called getCallSite, giving text such
		// as .(Foo.java:42).
		StackTraceElement element = new Throwable().getStackTrace()[1];
		return ".(" + element.getFileName() + ":" + element.getLineNumber() + ")";
	}

	/**
	 * -1 gives UNKNOWN without a lookup; an id the resources cannot name, such as 0, throws inside
	 * and gives ? followed by the id, for example ?0.
	 */
	public static String getResourceName(Context context, int resId) {
		try {
			if (resId != -1) {
				return context.getResources().getResourceEntryName(resId);
			}
			return "UNKNOWN";
		} catch (Exception e) {
			return "?" + resId;
		}
	}

	/**
	 * A view without an id (View.NO_ID, -1) or with an unnamed id makes the lookup throw, so the
	 * result is UNKNOWN.
	 */
	public static String getViewResourceName(View v) {
		try {
			return v.getContext().getResources().getResourceEntryName(v.getId());
		} catch (Exception e) {
			return "UNKNOWN";
		}
	}

	// Counts the bet slip entries, skipping the item types 2 to 8
	public static int countBetItems(List list) {
		int count = 0;
		if (StringUtils.hasItems(list)) {
			int size = list.size();
			for (int index = 0; index < size; index++) {
				// Every element must be a JalveDorType or the cast throws. A null or empty list
				// counts 0.
				JalveDorType type = (JalveDorType) list.get(index);
				int itemType = type.getItemType();
				// With item types 1, 3, 9 and 8 only 1 and 9 count, giving 2.
				if (itemType != 2 && itemType != 3 && itemType != 4 && itemType != 5 && itemType != 6 && itemType != 7
						&& itemType != 8) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Judges brightness on a 0 to 255 scale from weighted squares of the channels; alpha plays no
	 * part.
	 */
	public static boolean isBrightColor(int color) {
		// Get the Red value.
		int r = Color.red(color);
		// Get the Green value.
		int g = Color.green(color);
		// Get the Blue value.
		int b = Color.blue(color);

		// Calculate the perceived light value
		double p = Math.sqrt(r * r * .241 + g * g * .691 + b * b * .068);

		// Pure green gives about 255 × 0.831 = 212 and counts as bright; pure blue gives about 255
		// × 0.261 = 66 and counts as dark.
		return (p > 130);
	}

	/**
	 * Null or empty text returns null without parsing; unreadable text returns null through
	 * parseDateTimeOrNull.
	 */
	public static Date parseDate(String strDate, DateTimeFormatter formatter) {
		DateTime date = null;

		if (StringUtils.isNotEmpty(strDate)) {
			date = parseDateTimeOrNull(strDate, formatter);
		}
		return date != null ? date.toDate() : null;
	}

	/**
	 * Scales the color's existing alpha rather than replacing it, with integer division: alpha 200
	 * scaled by 128 gives 200 × 128 / 255 = 100.
	 */
	public static int withAlpha(int color, int alpha) {
		return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
	}

	// Draws the overlay color with its alpha scaled by the given fraction over the background color
	public static int blendWithAlpha(int backgroundColor, float alphaFraction, int overlayColor) {
		// An opaque overlay with fraction 0.4 gets alpha round(255 × 0.4) = 102 before it is
		// composited over the background.
		return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFraction)), backgroundColor);
	}

	/**
	 * True only when every bit of source is set in the event's source, so a class mask matches any
	 * device source that contains it.
	 */
	public static boolean onTouchSourceMatches(MotionEvent event, int source) {
		return (event.getSource() & source) == source;
	}

	/**
	 * Passes resolveRefs true so references are followed to their final value; returns null when
	 * the theme does not define the attribute.
	 */
	public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
		TypedValue tmp = new TypedValue();
		return context.getTheme().resolveAttribute(attrRes, tmp, true) ? tmp : null;
	}

	/**
	 * Returns fallbackColor only when the attribute is unresolved.
	 */
	public static int getThemeColorOr(Context context, int attr, int fallbackColor) {
		TypedValue tmp = resolveThemeAttribute(context, attr);
		if (tmp != null) {
			// A nonzero resourceId means the attribute pointed at a color resource, read through
			// ContextCompat.getColor, where a color state list yields its default color; otherwise
			// data holds the literal color.
			return tmp.resourceId != 0
					? ContextCompat.getColor(context, tmp.resourceId)
					: tmp.data;
		}
		return fallbackColor;
	}

	/**
	 * Same lookup as getThemeColorOr, but a missing attribute throws, naming the view's class in
	 * the message.
	 */
	public static int getThemeColor(int attr, View view) {
		Context context = view.getContext();
		TypedValue value = requireThemeAttribute(attr, view.getContext(), view.getClass().getCanonicalName());
		int resourceId = value.resourceId;
		return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
	}

	// Returns the theme attribute, otherwise throws a descriptive exception
	public static TypedValue requireThemeAttribute(int attr, Context context, String name) {
		// The message includes the attribute's resource name, so attr must be a valid resource id
		// for the error to be built.
		TypedValue value = resolveThemeAttribute(context, attr);

		if (value == null) {
			throw new IllegalArgumentException(
					String.format(
							"%1$s requires a value for the %2$s attribute to be set "
									+ "in your app theme. You can either set the attribute in your theme or update "
									+ "your theme to inherit from Theme.MaterialComponents (or a descendant).",
							name, context.getResources().getResourceName(attr)));
		}

		return value;
	}

	/**
	 * Returns fallback when the attribute is missing or holds another type, such as an integer; a
	 * boolean attribute maps nonzero data to true.
	 */
	public static boolean resolveBooleanAttribute(Context context, int resId, boolean fallback) {
		// First, resolve the attribute so that it is set on the TypedValue
		TypedValue typedValue = resolveThemeAttribute(context, resId);

		// Now we check if we received a value, and if it was something we expected
		return typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN
				? typedValue.data != 0
				: fallback;
	}

	/**
	 * Days appear only when positive, hours whenever days or hours are positive, minutes always,
	 * seconds never: 90,061,000 ms gives 1d 1h 1m, 86,700,000 ms gives 1d 0h 5m, and anything
	 * under a minute gives 0m.
	 */
	public static String formatDuration(long timeInMillis) {
		StringBuilder textToShow = new StringBuilder();

		long days = TimeUnit.MILLISECONDS.toDays(timeInMillis);
		if (days > 0) {
			textToShow.append(days).append("d ");
		}
		long hours = TimeUnit.MILLISECONDS.toHours(timeInMillis - TimeUnit.DAYS.toMillis(days));
		if (days > 0 || hours > 0) {
			textToShow.append(hours).append("h ");
		}
		long minutes = TimeUnit.MILLISECONDS.toMinutes((timeInMillis - TimeUnit.DAYS.toMillis(days)) - TimeUnit.HOURS.toMillis(hours));
		textToShow.append(minutes).append("m");

		return textToShow.toString();
	}

	public static DateTime toDateTimeZoned(Long startTimeEpoch) {
		// Values with fewer than 13 digits are taken as seconds and multiplied by 1000, so
		// 1700000000 becomes 1700000000000 ms; a null passes through, which Joda's object
		// constructor reads as the current time.
		Long startTime = startTimeEpoch != null && startTimeEpoch.toString().length() < 13 ? Long.valueOf(startTimeEpoch * 1000) : startTimeEpoch;
		DateTime dTime = new DateTime(startTime);
		return dTime.withZone(DateTimeZone.getDefault());
	}

	/**
	 * A null date-time gives an empty string instead of a formatted one.
	 */
	public static String formatDateTime(DateTime dTime, DateTimeFormatter formatter) {
		String time;

		if (dTime != null) {
			time = formatter.print(dTime);
		} else {
			time = "";
		}

		return time;
	}

	/**
	 * current must be non-null unless comboValue is null too, because the length check runs after
	 * the equality test.
	 */
	public static boolean isMatchingValue(String current, String comboValue) {
		if (kotlin.jvm.internal.Intrinsics.areEqual(current, comboValue)) return true;
		if (current.length() == 0) {
			return false;
		}
		// A wrapped value starts with '(' and its outermost group closes only at the last character
		int count = 0;
		// Tracks nesting depth: (a)(b) fails because its first group closes before the last
		// character, and (a)) fails on the same rule.
		for (int index = 0; index < current.length(); index++) {
			char nextChar = current.charAt(index);
			if (index == 0 && nextChar != '(') return false;
			if (nextChar == '(') {
				count++;
			} else if (nextChar == ')' && --count == 0 && index != current.length() - 1) {
				return false;
			}
		}

		// Any unclosed parenthesis, as in ((a), leaves count above zero and fails.
		if (count == 0) {
			// Compare the trimmed content inside the outer parentheses
			String newVal = current.substring(1, current.length() - 1);
			// Spaces just inside the outer group are dropped, so ( abc ) matches abc.
			newVal = kotlin.text.StringsKt.trim((CharSequence) newVal).toString();
			return kotlin.jvm.internal.Intrinsics.areEqual(newVal, comboValue);
		} else {
			return false;
		}
	}

	/**
	 * Clears the half-open range from fromIndex up to but not including toIndex; an empty or
	 * reversed range changes nothing.
	 */
	public static void clearRange(int fromIndex, int toIndex, Object[] array) {
		for (; fromIndex < toIndex; fromIndex++) {
			array[fromIndex] = null;
		}
	}

	// The deferred's outcome as a future. A CompletableFuture stands in for the ListenableFuture of
	// androidx.concurrent, which is on the runtime classpath only.
	public static CompletableFuture asListenableFuture(Deferred deferred) {
		// The link runs one way: nothing here watches the returned future, so cancelling it leaves
		// the deferred running.
		CompletableFuture future = new CompletableFuture();
		// onCancelling false runs the handler only once the deferred has fully completed, and
		// invokeImmediately true runs it at once on the calling thread if it already has.
		try {
			// Completes the future with the deferred's value, its failure, or a cancellation.
			deferred.invokeOnCompletion(false, true, cause -> {
				if (cause == null) {
					// A null cause means normal completion, so getCompleted returns the value
					// without throwing.
					future.complete(deferred.getCompleted());
				} else if (cause instanceof java.util.concurrent.CancellationException) {
					future.cancel(false);
				} else {
					future.completeExceptionally(cause);
				}
				return kotlin.Unit.INSTANCE;
			});
		} catch (Exception e) {
			// Catches exceptions thrown while registering the handler, including from a handler
			// run immediately, and turns them into a failed future.
			future.completeExceptionally(e);
		}
		return future;
	}

	/**
	 * Fast path for a source that is a Supplier: its value is read synchronously, mapped to a
	 * SingleSource and subscribed through an adapter that forwards to observer. Returns true when
	 * it handled the subscription, and false when o is not a Supplier so the caller takes its
	 * normal path.
	 */
	public static boolean subscribeScalarSingle(Object o, Observer observer, Function mapper) {
		if (o instanceof Supplier) {
			Supplier singleFunction = (Supplier) o;
			SingleSource v;
			try {
				Object value = singleFunction.get();
				// A null value completes the observer with nothing to emit; a null from mapper
				// throws here and is reported as an error like any other failure.
				if (value != null) {
					Object obj = mapper.apply(value);
					Objects.requireNonNull(obj, "The mapper returned a null SingleSource");
					v = (SingleSource) obj;
				} else {
					v = null;
				}
			} catch (Throwable ex) {
				// Fatal errors such as VirtualMachineError are rethrown; others reach the observer
				// after an empty disposable.
				Exceptions.throwIfFatal(ex);
				EmptyDisposable.error(ex, observer);
				return true;
			}
			if (v == null) {
				EmptyDisposable.complete(observer);
			} else {
				SingleObserver singleEmit = SingleToObservable.create(observer);
				v.subscribe(singleEmit);
			}
			return true;
		}
		return false;
	}

	/**
	 * Same fast path as subscribeScalarSingle for a CompletableSource, signalling the observer
	 * directly since the mapped source already speaks to a CompletableObserver.
	 */
	public static boolean subscribeScalarCompletable(Object o, Function mapper, CompletableObserver observer) {
		EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
		if (o instanceof Supplier) {
			Supplier completableFunction = (Supplier) o;
			CompletableSource cs;
			try {
				Object value = completableFunction.get();
				if (value != null) {
					Object obj = mapper.apply(value);
					Objects.requireNonNull(obj, "The mapper returned a null CompletableSource");
					cs = (CompletableSource) obj;
				} else {
					cs = null;
				}
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				// onSubscribe must come before onError or onComplete, so each terminal path hands
				// over the shared empty disposable first.
				observer.onSubscribe(emptyDisposable);
				observer.onError(ex);
				return true;
			}
			if (cs == null) {
				observer.onSubscribe(emptyDisposable);
				observer.onComplete();
			} else {
				cs.subscribe(observer);
			}
			return true;
		}
		return false;
	}

	/**
	 * Same fast path for a MaybeSource; MaybeToObservable adapts the Maybe's success, completion
	 * or error to observer.
	 */
	public static boolean subscribeScalarMaybe(Object o, Function mapper, Observer observer) {
		if (o instanceof Supplier) {
			Supplier maybeFunction = (Supplier) o;
			MaybeSource v;
			try {
				Object value = maybeFunction.get();
				if (value != null) {
					Object obj = mapper.apply(value);
					Objects.requireNonNull(obj, "The mapper returned a null MaybeSource");
					v = (MaybeSource) obj;
				} else {
					v = null;
				}
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				EmptyDisposable.error(ex, observer);
				return true;
			}
			if (v == null) {
				EmptyDisposable.complete(observer);
			} else {
				MaybeObserver singleEmit = MaybeToObservable.create(observer);
				v.subscribe(singleEmit);
			}
			return true;
		}
		return false;
	}

	/**
	 * Always shows hours, minutes and seconds as two digits, adding days only when there is at
	 * least one: 93,784,000 ms gives 01 : 02 : 03 : 04, and 3,723,000 ms gives 01 : 02 : 03.
	 */
	public static String formatCountdown(long millisUntilFinished) {
		StringBuilder sb = new StringBuilder();
		long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
		if (days > 0) {
			sb.append(String.format("%02d", days));
			sb.append(" : ");
		}

		long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(days));
		sb.append(String.format("%02d", hours));
		sb.append(" : ");

		long minutes = TimeUnit.MILLISECONDS.toMinutes((millisUntilFinished - TimeUnit.DAYS.toMillis(days)) - TimeUnit.HOURS.toMillis(hours));
		sb.append(String.format("%02d", minutes));
		sb.append(" : ");

		long seconds = TimeUnit.MILLISECONDS.toSeconds((millisUntilFinished - TimeUnit.DAYS.toMillis(days)) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));
		sb.append(String.format("%02d", seconds));

		String value = sb.toString();

		return value;
	}

	public static String formatMinutesLabel(Long timeMilis) {
		// Recalculate minutes
		long minutes = TimeUnit.MILLISECONDS.toMinutes(timeMilis);

		// Minutes are truncated, so 150,000 ms reads < 2 mins; the Long is unboxed, so it must not
		// be null.
		return String.format("< %d mins", minutes);
	}

	/**
	 * Returns null when parsing fails, logging the reason only when AppFlavor.isDevelopment() is
	 * true.
	 */
	public static Date parseBirthdate(String birthdate) {
		try {
			return DateFormats.dayMonthYearPlainFormat.parse(birthdate);
		} catch (Exception e) {
			String errMessage = "Get birthdate error: " + e;
			if (AppFlavor.isDevelopment()) Log.e("LOG_UTILS", errMessage);
		}
		return null;
	}

	/**
	 * Same as parseBirthdate but reads isoDateFormat.
	 */
	public static Date parseBirthDatePost(String birthdate) {
		try {
			return DateFormats.isoDateFormat.parse(birthdate);
		} catch (Exception e) {
			String errMessage = "getBirthDatePost error: " + e;
			if (AppFlavor.isDevelopment()) Log.e("LOG_UTILS", errMessage);
		}
		return null;
	}

	/**
	 * Null input or an empty formatted string gives an empty string; formatDate below differs only
	 * by using shortDateTimeFormat.
	 */
	public static String formatDateAlt(Date inputDate) {
		String result = "";
		if (inputDate != null) {
			String temp = DateFormats.dateTimeFormat.format(inputDate);
			if (StringUtils.isNotEmpty(temp)) {
				result = temp;
			}
		}
		return result;
	}

	/** formatDate for a Joda date-time; "" for null. */
	public static String formatDate(DateTime inputDate) {
		// Converts through java.util.Date so both overloads share one formatter.
		return formatDate(inputDate != null ? inputDate.toDate() : null);
	}

	public static String formatDate(Date inputDate) {
		String result = "";
		if (inputDate != null) {
			String temp = DateFormats.shortDateTimeFormat.format(inputDate);
			if (StringUtils.isNotEmpty(temp)) {
				result = temp;
			}
		}
		return result;
	}

	/**
	 * Treats a color as light when its relative luminance Y, the middle XYZ component after sRGB
	 * linearisation, exceeds 0.5.
	 */
	public static boolean isLightColor(int color) {
		// Only the value 0 is caught here; a color with zero alpha but nonzero RGB still goes on
		// and is judged by its RGB alone.
		if (color == Color.TRANSPARENT) {
			return false;
		} else {
			// Luminance is the Y component of the color in the XYZ color space
			ThreadLocal tempXyz = TEMP_XYZ;
			// Reuses this thread's array from TEMP_XYZ, creating it on first use, so no array is
			// allocated per call and threads never share one.
			double[] xyz = (double[]) tempXyz.get();
			if (xyz == null) {
				xyz = new double[3];
				tempXyz.set(xyz);
			}
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			if (xyz.length != 3) {
				throw new IllegalArgumentException("outXyz must have a length of 3.");
			}
			// Each channel is linearised: mid grey 128 gives 128/255 = 0.502, then ((0.502 +
			// 0.055) / 1.055)^2.4 ≈ 0.216, so Y ≈ 0.216 and grey counts as dark; white gives Y =
			// 1.
			double sr = red / 255.0;
			sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
			double sg = green / 255.0;
			sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
			double sb = blue / 255.0;
			sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
			xyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0;
			xyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0;
			xyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0;
			// xyz[1] was scaled by 100 above, so it is divided back before comparing with 0.5.
			return xyz[1] / 100.0 > 0.5D;
		}
	}

	/**
	 * Builds the pattern on every call; null gives an empty string.
	 */
	public static String formatDateDdMmYyyy(DateTime date) {
		String RANGE_SPLIT = "dd/MM/yyyy";
		return date != null ? DateTimeFormat.forPattern(RANGE_SPLIT).print(date) : "";
	}

	/**
	 * From API 24, where direct boot exists, returns false while the user's storage is still
	 * locked; older versions always return true.
	 */
	public static boolean canUseFeature(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return UserManagerCompat.isUserUnlocked(context);
		} else {
			return true;
		}
	}

	public static Date getCurrentDate() {
		return Calendar.getInstance().getTime();
	}

	/**
	 * Only za maps to 2; ke, tz and every other code map to 3. A null country code would make the
	 * string switch throw NullPointerException.
	 */
	public static int getRegionCode() {
		switch (AppFlavor.countryCode()) {
			case "ke":
				return 3;
			case "tz":
				return 3;
			case "za":
				return 2;
		}
		return 3;
	}

	/**
	 * Uses the same 13-digit rule as toDateTimeZoned, so 10-digit seconds are scaled to
	 * milliseconds; unlike it, a null argument throws NullPointerException.
	 */
	public static Date toDateFromEpoch(Long epochMillis) {
		return new Date(epochMillis.toString().length() < 13 ? epochMillis * 1000 : epochMillis);
	}

	/**
	 * Counts whole years in the default calendar, taking one off when this year's birthday has not
	 * arrived. A year difference of 18 with the birthday later this year gives age 17, so years 18
	 * returns false, while on the birthday itself it returns true. A null date returns false.
	 */
	public static boolean isOlderThanYears(int years, Date dateOfBirth) {
		boolean ageLimitReached = false;
		if (dateOfBirth != null) {

			Calendar dob = Calendar.getInstance();
			dob.setTime(dateOfBirth);

			Calendar today = Calendar.getInstance();

			int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

			if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
				age = age - 1;
			} else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
					&& today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
				age = age - 1;
			}

			if (age >= years) {
				ageLimitReached = true;
			}
		}

		return ageLimitReached;
	}

	/**
	 * Returns whole seconds since the epoch for a date read with dayMonthYearFormat, truncated by
	 * integer division, or null after a ParseException.
	 */
	public static Long toEpochSeconds(String date) {
		Long timestampLong = null;
		try {
			Date d = DateFormats.dayMonthYearFormat.parse(date);
			Timestamp timestamp = new Timestamp(d.getTime());
			timestampLong = timestamp.getTime() / 1000;
		} catch (ParseException e) {
			String errMessage = "Get filter timestamp ParseException: " + e;
			if (AppFlavor.isDevelopment()) {
				Log.e("LOG_UTILS", errMessage);
			}
		}
		return timestampLong;
	}

	/**
	 * Moves the date to 23:59:59 in its own zone, keeping its milliseconds, which the division by
	 * 1000 drops; null gives 0.
	 */
	public static long toEndOfDaySeconds(DateTime date) {
		return date != null ? date.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).getMillis() / 1000 : 0;
	}

	/**
	 * Returns the contents of {@code input} as a byte array.
	 *
	 * @param input the input stream to read from
	 * @return a byte array containing all the bytes from {@code input}
	 */
	public static byte[] readAllBytes(InputStream input) throws IOException {
		// Reads into a chain of buffers that grow as the stream continues and joins them once at
		// the end, so data is not recopied on each growth.
		ArrayDeque<byte[]> buffers = new ArrayDeque<>(20);

		// highestOneBit(0) is 0, so the first buffer is max(128, 0) = 128 bytes; later sizes go
		// 512, 2048, 8192 and then double.
		int nextSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
		int totalLen = 0;
		// 2147483639 is Integer.MAX_VALUE - 8; each buffer is cut to fit under it, so totalLen
		// never passes it.
		while (totalLen < 2147483639) {
			int bufSize = Math.min(nextSize, 2147483639 - totalLen);
			byte[] buf = new byte[bufSize];
			buffers.add(buf);

			int off = 0;
			// Each buffer is filled completely before the next is allocated, so only the last one
			// can be partly used; concatBuffers depends on this.
			while (off < bufSize) {
				int r = input.read(buf, off, bufSize - off);
				// End of stream returns what has been read, possibly leaving the newest buffer
				// empty.
				if (r == -1) {
					return concatBuffers(buffers, totalLen);
				}
				off += r;
				totalLen += r;
			}

			// Grow the next buffer, saturating at the int range
			long grown = (long) nextSize * (nextSize < 4096 ? 4 : 2);
			if (grown > Integer.MAX_VALUE) {
				nextSize = Integer.MAX_VALUE;
			} else if (grown < Integer.MIN_VALUE) {
				nextSize = Integer.MIN_VALUE;
			} else {
				nextSize = (int) grown;
			}
		}

		// the stream is truly unbounded :-(
		if (input.read() != -1) {
			// At the cap, one extra byte read tells an input of exactly that size apart from a
			// larger one.
			throw new OutOfMemoryError("input is too large to fit in a byte array");
		}
		return concatBuffers(buffers, 2147483639);
	}

	/** Concatenates buffers from the given deque.
	 *
	 * @param bufs the buffers, in order
	 * @param totalLen the sum of the lengths of all the buffers
	 * @return a byte array corresponding to the concatenated contents of the buffers
	 */
	public static byte[] concatBuffers(ArrayDeque<byte[]> bufs, int totalLen) {
		// A deque with no buffers gives an empty array; readAllBytes always adds one first, so an
		// empty stream takes the copy path below instead.
		if (bufs.isEmpty()) {
			return new byte[0];
		} else {
			byte[] result = bufs.remove();
			// When the first buffer holds exactly totalLen bytes it is returned without copying; a
			// 128-byte stream ends this way.
			if (result.length == totalLen) {
				return result;
			} else {

				int remaining = totalLen - result.length;

				// copyOf keeps the first buffer's bytes and truncates or pads to totalLen: a
				// 100-byte stream truncates the 128-byte buffer, leaving remaining at -28 so the
				// loop is skipped.
				result = Arrays.copyOf(result, totalLen);
				// A 700-byte stream copies 128 bytes from the first buffer, then 512 at offset
				// 128, then the first 60 bytes of the 2048-byte buffer at offset 640.
				while (remaining > 0) {
					byte[] buf = bufs.remove();
					int bytesToCopy = Math.min(remaining, buf.length);
					int resultOffset = totalLen - remaining;
					System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
					remaining -= bytesToCopy;
				}

				return result;
			}
		}
	}

	/**
	 * Any exception from the formatter, including on null or malformed text, is swallowed into a
	 * null result; the zone of the returned value follows the formatter's settings.
	 */
	public static DateTime parseDateTimeOrNull(String strDate, DateTimeFormatter format) {
		DateTime date = null;
		try {
			date = format.parseDateTime(strDate);
		} catch (Exception ignore) { }
		return date;
	}

	/**
	 * Shows the parsed instant in the default zone, so the clock time shifts by the zone offset.
	 */
	public static String formatDateTimeInZone(String strDate, DateTimeFormatter inputFormat) {
		String RANGE_SPLIT = "dd/MM/yy \u2013 HH:mm";
		DateTime date = parseDateTimeOrNull(strDate, inputFormat);

		return date != null ? DateTimeFormat.forPattern(RANGE_SPLIT).print(date.withZone(DateTimeZone.getDefault())) : "";
	}

	/**
	 * Keeps the parsed clock fields but relabels them as UTC before moving to the default zone:
	 * text parsed as 10:00 in any zone shows as 13:00 in a UTC+3 zone. It differs from
	 * formatDateTimeInZone only when the formatter does not already parse into UTC.
	 */
	public static String formatDateTimeRetainZone(String strDate, DateTimeFormatter inputFormat) {
		String RANGE_SPLIT = "dd/MM/yy \u2013 HH:mm";
		DateTime date = parseDateTimeOrNull(strDate, inputFormat);
		date = date != null ? date.withZoneRetainFields(DateTimeZone.UTC).withZone(DateTimeZone.getDefault()) : date;

		return date != null ? DateTimeFormat.forPattern(RANGE_SPLIT).print(date) : "";
	}

	public static String formatDateTimeDdMmYy(DateTime dTime) {
		return DateFormats.shortDateTimeLocalizedFormat.print(dTime);
	}

	/**
	 * Checks 11 to 13 before the last digit, so 11, 12 and 13 take th while 21, 22 and 23 take st,
	 * nd and rd; days outside 1 to 31 give an empty string.
	 */
	public static String getDayOrdinalSuffix(int day) {
		if (day >= 1 && day <= 31) {

			if (day >= 11 && day <= 13) {
				return "th";
			}

			switch (day % 10) {
				case 1:
					return "st";
				case 2:
					return "nd";
				case 3:
					return "rd";
				default:
					return "th";
			}
		} else {
			return "";
		}
	}

	/**
	 * Formats with shortDateYyFormat; null or an empty result gives an empty string.
	 */
	public static String formatTime(DateTime date) {
		String result = "";
		if (date != null) {
			String dateFormatted = DateFormats.shortDateYyFormat.format(date.toDate());

			if (StringUtils.isNotEmpty(dateFormatted))
				result = dateFormatted;
		}

		return result;
	}

	/**
	 * Converts day/month/year text into isoDateFormat output; empty or unreadable input gives an
	 * empty string.
	 */
	public static String formatDateOfBirth(String birthdate) {
		String birthDate = "";
		if (StringUtils.isNotEmpty(birthdate)) {

			// The slashes in the pattern are literal, so text in year-first or dash-separated form
			// fails to parse and leaves the result empty.
			Date date = parseDate(birthdate, DateTimeFormat.forPattern("dd/MM/yyyy"));

			if (date != null) {

				birthDate = DateFormats.isoDateFormat.format(date);
			}
		}
		return birthDate;
	}
}
