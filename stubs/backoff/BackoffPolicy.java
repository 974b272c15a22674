// Stand-in for the push SDK's (ie.imobile.extremepush) retry policy: how many times a failed server call is retried (the callers compute the doubling delay themselves).
package backoff;

public class BackoffPolicy {
    public final int maxRetries;

    public BackoffPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
