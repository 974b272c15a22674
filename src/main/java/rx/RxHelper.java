/*
 * Gives screens one place to move Rx results to the main thread, build message strings and start
 * fragment transactions. Every main-thread method, whatever its name, ends in observeOnMain, and
 * the argument's type picks the overload, so Observable stays Observable and Single stays Single.
 * Most text helpers end in concat. None of the methods keeps state between calls.
 */
package rx;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the screens share: moving an API stream's results to the main thread (the second
 * argument names the expression for the null check, as Kotlin's checkNotNullExpressionValue does),
 * joining texts, and starting fragment transactions.
 */
public final class RxHelper {

    private RxHelper() {
    }

    // ---- results on the main thread ----

    public static <T> Observable<T> observeOnMain(Observable<T> source, String expression) {
        // observeOn changes only the thread that downstream observers hear from. Where the source
        // subscribes and does its work stays as set upstream.
        Observable<T> result = source.observeOn(AndroidSchedulers.mainThread());
        // If the result were null, this would throw a NullPointerException whose message contains
        // the expression text the caller passed. For example, a caller passing
        // "source.observeOn(mainThread())" would see that text in the error.
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static <T> Single<T> observeOnMain(Single<T> source, String expression) {
        Single<T> result = source.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /**
     * This method and every method down to the texts section only forward to observeOnMain; their
     * names add no behaviour.
     */
    public static <T> Observable<T> observeOnMainThread(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Single<T> observeOnMainThread(Single<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> observeMain(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> onMainThread(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> withLabel(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> named(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> wrap(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> withName(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> applyNamed(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> track(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Single<T> track(Single<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Single<T> withLabel(Single<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> trace(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> labeled(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> withDescription(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> applyUi(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Observable<T> withTag(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    /**
     * The Observable overload returns an Observable: no items are dropped or collected, and only
     * the delivery thread changes.
     */
    public static <T> Observable<T> toRxSingle(Observable<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Single<T> toRxSingle(Single<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    public static <T> Single<T> withTag(Single<T> source, String expression) {
        return observeOnMain(source, expression);
    }

    // ---- texts ----

    public static String concat(Object... parts) {
        // Each part is appended by its string value, so null becomes "null" and ("id=", 7, null)
        // gives "id=7null". Passing no parts gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String buildMessage(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String formatError(String title, String message) {
        // ("Error", "timeout") gives "Error: timeout", and a null message shows as "null".
        return concat(title, ": ", message);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        // The builder is returned unfinished so the caller can append more before calling
        // toString.
        return new StringBuilder().append(first).append(second).append(third);
    }

    /** prefix, first, separator, second: ("at: ", 3, 4, ", ") gives "at: 3, 4". */
    public static String format(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /** ("from: ", 1, 2, " > to: ") gives "from: 1 > to: 2". */
    public static String formatPair(String firstLabel, int first, int second, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** (1, "from: ", 2, ", to: ", ", size: ") gives a builder holding "from: 1, to: 2, size: ". */
    public static StringBuilder startMessage(int first, String firstLabel, int second, String secondLabel, String tail) {
        return new StringBuilder().append(firstLabel).append(first).append(secondLabel).append(second).append(tail);
    }

    /** Shows first + separator + second on the view. */
    public static void setJoinedText(String first, String separator, String second, TextView view) {
        // A TextView must be changed on the main thread, so call this method and its two aliases
        // from there, for example inside a subscriber fed by observeOnMain.
        view.setText(concat(first, separator, second));
    }

    public static void rxHelper(String first, String separator, String second, TextView view) {
        setJoinedText(first, separator, second, view);
    }

    public static void setCompetitionText(String first, String separator, String second, TextView view) {
        setJoinedText(first, separator, second, view);
    }

    // ---- fragments ----

    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager owner) {
        // The owner argument is not read; the transaction comes from manager. It has no effect
        // until the caller adds operations and commits it.
        return manager.beginTransaction();
    }

    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager owner) {
        return manager.beginTransaction();
    }

    public static FragmentTransaction j(FragmentManager manager, FragmentManager owner) {
        return manager.beginTransaction();
    }

    // ---- values ----

    public static boolean checkValue(Object value) {
        // Only null gives false; an empty string, zero or false still counts as a value.
        return value != null;
    }
}
