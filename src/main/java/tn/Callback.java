package tn;

/**
 * Told how an image load into a view ended.
 */
public interface Callback {

    void onSuccess();

    void onError(Exception e);
}
