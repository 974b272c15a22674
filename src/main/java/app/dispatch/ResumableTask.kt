package app.dispatch

import android.support.v4.media.session.addSuppressedThrowable
import internals.DispatchedWrapper
import internals.NO_THREAD_ELEMENTS
import internals.restoreThreadContext
import internals.updateThreadContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import scheduling.Task
import scheduling.TaskContext

abstract class ResumableTask(
        @JvmField public var resumeMode: Int
) : Task(0L, TaskContext.DEFAULT) {
    public abstract fun getState(): Any?
    public abstract fun getDelegate(): Continuation<Any?>

    /**
     * @param state the current state to check against for exception
     * @return the cause carried by a failed state, or null
     */
    public open fun extractException(state: Any?): Throwable? = (state as? FailedResult)?.cause

    /**
     * @param state the current state to take success from.
     * @return the value the delegate is resumed with
     */
    public open fun takeSuccess(state: Any?): Any? = state

    /**
     * Called with the state and the cause when the job was cancelled before resuming.
     */
    public abstract fun handleCancellation(state: Any?, cause: CancellationException)

    // Reports an exception thrown while running the task or while finishing it
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // There is nothing to report when both the task and afterTask succeeded.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // The afterTask failure is attached to the primary exception so that neither is lost.
            exception.addSuppressedThrowable(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        handleCoroutineException(FatalCoroutineException(reason, cause!!), getDelegate().context)
    }

    final override fun run() {
        val taskContext = this.taskContext
        try {
            val delegate = getDelegate() as DispatchedWrapper<Any?>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // Install the continuation's thread context while resuming and restore it afterwards
            val oldValue = updateThreadContext(context, countOrElement)
            // Undispatched completion is only updated when thread context elements were actually
            // installed.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else null
            try {
                val resumeContext = continuation.context
                val taskState = this.getState()

                /*
                 * Check for cancellation of the parent Job.
                 */
                val exception = extractException(taskState)
                // Cancellation is checked only for successful states in cancellable modes. A
                // failed state resumes with its own exception.
                val job = if (exception == null && resumeMode.isCancellableMode) resumeContext[Job]
                else null
                if (job !== null && !job.isActive) {
                    val cause = (job as JobImpl).getCancellationException()
                    // handleCancellation sees the state before the continuation is resumed with
                    // the cancellation cause.
                    handleCancellation(taskState, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception !== null) continuation.resumeWithException(exception)
                    else continuation.resume(takeSuccess(taskState))
                }
            } finally {
                // The old context is restored unless the undispatched completion keeps it for
                // itself.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // afterTask runs exactly once on each path, and its own failure is reported together
            // with the task's.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(e, result.exceptionOrNull())
            return
        }
        val result = runCatching { taskContext.afterTask() }
        handleFatalException(null, result.exceptionOrNull())
    }
}
