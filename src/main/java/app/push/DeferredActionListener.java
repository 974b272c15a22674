/*
 * Listens for application lifecycle events and, on each move to foreground or background, asks a
 * TagStore to load tags for its target. It calls loadTags when enabled and loadAltTags otherwise.
 * List results delivered through onResult are appended to the same store. The kind value picks a
 * switch branch in each callback, but the calls made are the same for any kind.
 */
package app.push;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import tagging.ActionTarget;
import notify.push.ActivityListener;
import lifecycle.ActivityLifecycleManager;

/**
 * Each instance adds itself to ActivityLifecycleManager's listeners when constructed, whatever its kind.
 */
public final class DeferredActionListener implements ListListener, ActivityListener {
	/**
	 * Tag loads and appended results both go to this store, so a null here makes every foreground,
	 * background and result callback throw.
	 */
	public final TagStore callback;
	public final boolean enabled;
	public final ActionTarget target;
	public final int kind;


	public DeferredActionListener(final TagStore callback, final ActionTarget target, boolean enabled, int kind) {
		this.kind=kind;
		switch(this.kind){
			case 1:{
				ActivityLifecycleManager.getInstance().listeners.add(this);
				this.callback = callback;
				this.target = target;
				this.enabled = enabled;
				break;
			}
			default:{
				ActivityLifecycleManager.getInstance().listeners.add(this);
				this.callback = callback;
				this.target = target;
				this.enabled = enabled;
				break;
			}
		}
	}

	@Override
	public void onApplicationStart(final Activity activity) {
		// Start and stop do nothing for any kind; only foreground and background changes trigger
		// loads.
		switch(this.kind){
			case 0: {
				break;
			}
			case 1:break;
		}
	}

	@Override
	public void onApplicationStop() {
		switch(this.kind){
			case 0: {
				break;
			}
			case 1:{
				break;
			}
		}
	}
	@Override
	public void onApplicationForeground(final Activity activity) {
		// Foreground and background take the same action, so one full cycle triggers two loads for
		// the target.
		switch(this.kind){
			case 0:{
				if (this.enabled) {
					this.callback.loadTags(this.target);
				} else {
					this.callback.loadAltTags(this.target);
				}
				break;
			}
			default:{
				if (this.enabled) {
					this.callback.loadTags(this.target);
				} else {
					this.callback.loadAltTags(this.target);
				}
				break;
			}
		}
	}

	@Override
	public void onApplicationBackground() {
		switch(this.kind){
			case 0:{
				if (this.enabled) {
					this.callback.loadTags(this.target);
				} else {
					this.callback.loadAltTags(this.target);
				}
				break;
			}
			default:{
				if (this.enabled) {
					this.callback.loadTags(this.target);
				} else {
					this.callback.loadAltTags(this.target);
				}
				break;
			}
		}
	}

	/**
	 * The list is handed to appendTags as received.
	 */
	@Override
	public void onResult(List items) {
		switch(this.kind){
			case 0: {
				this.callback.appendTags(items);
				break;
			}
			default:{
				callback.appendTags(items);
				break;
			}
		}
	}
	private void onCreate(Activity activity) {
	}

	private void onResume(Activity activity) {
	}

	private void onPause() {
	}

	private void onStop() {
	}
}
