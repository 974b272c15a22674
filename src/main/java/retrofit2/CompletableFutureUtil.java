/*
 * Static helpers that finish a CompletableFuture with a value or an exception; failHttp differs
 * from fail only in its parameter type.
 */
package retrofit2;

import java.util.concurrent.CompletableFuture;

public abstract class CompletableFutureUtil {

    public static void complete(CompletableFuture completable, Object t) {
        completable.complete(t);
    }

    public static void fail(CompletableFuture completable, Throwable t) {
        completable.completeExceptionally(t);
    }

    public static void failHttp(CompletableFuture completable, HttpException t) {
        completable.completeExceptionally(t);
    }
}
