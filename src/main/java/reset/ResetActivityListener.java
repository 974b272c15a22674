package reset;

/**
 * Marks the host of the password-reset steps (ResetPasswordActivity): a step fragment keeps its
 * host as this listener when attached and hands its results to it.
 */
public interface ResetActivityListener {
}
