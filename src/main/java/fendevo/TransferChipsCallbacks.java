/*
 * Declares two callbacks, one for a retry and one for a cancellation.
 */
package fendevo;

public interface TransferChipsCallbacks {

  void onRetry();

  void onCancelled();
}
