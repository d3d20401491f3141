/*
 * A TerminalNode whose handleChildFailure returns false for every cause.
 */
package unnamed

class ChildHandlerNoFailure(job: CoroutineJob) : TerminalNode(job) {
    override fun handleChildFailure(cause: Throwable) = false
}
