/*
 * Turns a batch handed over by a queue store into a request task on the ConnectionManager's
 * request queue, then wakes the manager's handler thread. ConnectionManager.init builds one with
 * mode 0 for the tags store and one with mode 1 for the impressions store. Mode 0 wraps the list
 * in an ApiRequest tags hit; any other mode wraps it in a DeliveryRequestTask.
 */
package app.push;

import tagging.ActionTarget;
import notify.push.Logger2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueCallback extends ActionTarget {
	public final ConnectionManager manager;
	public final int mode;

	public QueueCallback(ConnectionManager connectionManager, int n) {
		super(0);
		this.mode = n;
		this.manager = connectionManager;
	}

	@Override
	public final void onListReceived(List<?> list) {
		ConnectionManager connectionManager = this.manager;
		switch (mode) {
			default: {
				try {
					// A null or empty batch creates no task and no wake-up.
					if (list != null && !list.isEmpty()) {
						LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue)connectionManager.requestQueue;
						DeliveryRequestTask deliveryRequestTask = new DeliveryRequestTask(connectionManager, (Context)connectionManager.listeners, list, 2);
						linkedBlockingQueue.offer((ContextTask)deliveryRequestTask);
						connectionManager.processPendingRequests();
					}
				}
				catch (Exception e) {
					String string3 = "l";
					String string4 = string3 + "error sending elements";
					Logger2.d(string3, string4);
				}
				break;
			}
			case 0: {
				try {
					if (list != null && !list.isEmpty()) {
						LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue)connectionManager.requestQueue;
						ApiRequest apiRequest = new ApiRequest(connectionManager, (Context)connectionManager.listeners, list);
						linkedBlockingQueue.offer((ContextTask)apiRequest);
						connectionManager.processPendingRequests();
					}
				}
				catch (Exception e) {
					String string6 = "l";
					String string7 = string6 + "error sending elements";
					Logger2.d(string6, string7);
				}
			}
		}
	}
}
