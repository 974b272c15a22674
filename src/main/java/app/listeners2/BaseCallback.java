package app.listeners2;

/**
 * The callback a host activity offers its screens (the main screen implements it through PaymentCallback);
 * callers only cast to it and on to the host.
 */
public interface BaseCallback {
}
