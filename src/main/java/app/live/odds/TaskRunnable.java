package app.live.odds;

import android.content.Context;

import app.push.ApiRequest;
import app.push.ConnectionManager;
import app.push.ContextTask;
import app.push.DeviceUpdateHandler;
import app.push.ListListener;
import app.push.PushClient;
import app.push.RegisterDeviceHandler;
import app.push.TagStore;
import app.push.WrappedResponseHandler;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The push connection's delayed and queued work, by kind:
 * 15 (ConnectionManager) runs the queued requests on the request thread;
 * 16 (ApiRequest) gives up waiting for a tag batch's response after its timeout and hands the
 * batch back to the tag listener;
 * 17 (DeviceUpdateHandler) sends the device update again;
 * 18 (RegisterDeviceHandler) registers the device again.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                ConnectionManager manager = (ConnectionManager) target;
                LinkedBlockingQueue queue = (LinkedBlockingQueue) manager.requestQueue;
                // Until the device is registered (ready), requests wait in the queue.
                while (manager.ready) {
                    ContextTask task = (ContextTask) queue.poll();
                    if (task == null) {
                        return;
                    }
                    task.execute();
                }
                return;
            }
            case 16: {
                ApiRequest request = (ApiRequest) target;
                // The response already came: nothing to do.
                if (!Boolean.FALSE.equals(request.extra)) {
                    return;
                }
                ListListener listener = (ListListener) ((ConnectionManager) request.extra2).tagsQueue;
                listener.onResult((List) request.payload);
                TagStore.tagsRestored = false;
                request.extra = Boolean.TRUE;
                return;
            }
            case 17: {
                DeviceUpdateHandler handler = (DeviceUpdateHandler) target;
                Context context = (Context) handler.contextRef.get();
                if (context == null) {
                    return;
                }
                PushClient.sendDeviceUpdate(context, new WrappedResponseHandler(context, handler), (HashMap) handler.attributes);
                return;
            }
            default: {
                RegisterDeviceHandler handler = (RegisterDeviceHandler) target;
                Context context = handler.contextRef.get();
                if (context == null) {
                    return;
                }
                PushClient.registerDevice(context, new WrappedResponseHandler(context, handler));
            }
        }
    }
}
