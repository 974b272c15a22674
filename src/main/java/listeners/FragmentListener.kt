package listeners

/**
 * What a code-confirm screen asks of the activity that hosts it (the host implements this; the
 * fragment casts its context to it in onAttach).
 */
interface FragmentListener {
    /** Shows an error to the user: a message, or an error state the host knows how to show. */
    fun onErrorInfo(info: Any?)

    /** Handles a failed request's exception (network or server error). */
    fun onHandleException(exception: Throwable?)

    /** Reports that the code step succeeded. */
    fun onSuccessInfo(success: Boolean?)

    /** Shows or hides the host's progress indicator. */
    fun onLoadingStateChange(loading: Boolean?)

    /** Moves the host on to the given page, adding the step to the back stack when asked. */
    fun navigateToPage(page: Any?, addToBackStack: Boolean)
}
