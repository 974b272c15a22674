/*
 * Declares no members; an implementer carries only what BaseCallback requires.
 */
package funds.callbacks;

import app.listeners2.BaseCallback;

public interface PaymentCallback extends BaseCallback {
}
