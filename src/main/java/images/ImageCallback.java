package images;

/** Told when an image load into a view has finished: once loaded, or with the error that stopped it. */
public interface ImageCallback {

    void onSuccess();

    void onError(Exception e);
}
