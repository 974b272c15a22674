package functions;

import kotlin.jvm.functions.Function4;

/** A four-argument function (a text watcher's callback) called as apply. */
public interface QuadFunction<A, B, C, D, R> extends Function4<A, B, C, D, R> {
    default R apply(A a, B b, C c, D d) {
        return invoke(a, b, c, d);
    }
}
