/*
 * Base for queued request tasks that hold their Context only weakly and run through execute.
 */
package app.push;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ContextTask {
	public final WeakReference contextRef;

	public ContextTask(Context context) {
		this.contextRef = new WeakReference<Context>(context);
	}

	public abstract void execute();
}
