/*
 * A coroutine exception handler that, only on Android API 26 and 27, passes the exception to the
 * thread's uncaught-exception pre-handler. The Thread method is found by reflection on first use
 * and cached in _preHandler. It is used only if it is public and static. When the lookup fails,
 * null is cached and nothing is called.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.CoroutineContext

class PreHandlerExceptionHandler :
    AbstractCoroutineContextElement(ExceptionHandler.Key), ExceptionHandler {
    // holds itself until the lookup has run, then the method or null
    @Volatile
    private var _preHandler: Any? = this

    override fun onInvocationFailure(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT !in 26..27) return
        val preHandler = _preHandler.let {
            if (it !== this) return@let it as Method?

            runCatching {
                val preHandlerMethod = Thread::class.java
                    .getDeclaredMethod("getUncaughtExceptionPreHandler")

                if (Modifier.isPublic(preHandlerMethod.modifiers) &&
                    Modifier.isStatic(preHandlerMethod.modifiers)
                ) {
                    preHandlerMethod
                } else {
                    null
                }
            }.getOrNull().also { _preHandler = it }
        }

        (preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler?)
            ?.uncaughtException(Thread.currentThread(), exception)
    }
}
