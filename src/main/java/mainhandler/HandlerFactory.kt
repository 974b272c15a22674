package mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    /** Choreographer instance. */
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a wrapper around the main looper's handler; failures are swallowed
        kotlin.runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    /** Gets a new instance of a handler with async enabled in a compatible manner */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createAsyncHandler(looper: Looper): Handler{
        // Handler.createAsync is public from API 28 and static, hence the null receiver.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Handler::class.java.getDeclaredMethod("createAsync",Looper::class.java)
                .invoke(null,looper) as Handler
        }else{
            try {
                // Before API 28 the async flag goes through the (Looper, Callback, boolean)
                // constructor; Boolean::class.java is primitive boolean, matching it.
                val constructor =
                    Handler::class.java.getDeclaredConstructor(Looper::class.java,
                        Handler.Callback::class.java,Boolean::class.java)
                constructor.newInstance(looper,null,true)
            }catch (e: NoSuchMethodException){
                // Without that constructor the handler falls back to synchronous messages; other
                // reflection errors still propagate.
                Handler(looper)
            }
        }
    }
}
