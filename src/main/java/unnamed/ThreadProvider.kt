/*
 * Event loop base whose thread is the one given to the constructor.
 */
package unnamed

class ThreadProvider(@JvmField val thread: Thread) : EventLoopBase() {
    override fun getThread(): Thread {
        return thread
    }
}
