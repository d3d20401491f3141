package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnceHandler(@JvmField val onCancellation: (Throwable?) -> Unit) : AbstractChannelBase() {
    @Volatile
    private var _invoked = 0

    // The wrapped handler runs at most once, however often this is invoked
    override fun invoke(cause: Throwable?) {
        // The flag only goes from 0 to 1 and never back, so later or concurrent calls return
        // without effect.
        if (invokedUpdater.compareAndSet(this, 0, 1))
            onCancellation(cause)
    }

    companion object {
        @JvmField
        val invokedUpdater =
                AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked")
    }
}
