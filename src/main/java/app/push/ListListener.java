/*
 * Callback receiving a list; ResponseHandler uses it to hand back failed batches.
 */
package app.push;

import java.util.List;

public interface ListListener {

    void onResult(List<?> list);
}
