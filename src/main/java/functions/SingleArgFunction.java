package functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function (a text watcher's after-change callback). */
public interface SingleArgFunction<P, R> extends Function1<P, R> {
}
