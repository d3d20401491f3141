/*
 * Executor whose execute and toString both throw NullPointerException on every call, whatever the
 * argument.
 */
package unnamed

import java.util.concurrent.Executor

class NullExecutor : Executor {

    override fun execute(runnable: Runnable?) {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
