/*
 * A coroutine context element, found under the ExceptionHandlerFactory key, that is told of an
 * invocation failure together with the context it happened in.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

public interface ExceptionHandler : CoroutineContext.Element {
    public object ExceptionHandlerFactory : CoroutineContext.Key<ExceptionHandler>

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun onInvocationFailure(context: CoroutineContext, exception: Throwable)
}
