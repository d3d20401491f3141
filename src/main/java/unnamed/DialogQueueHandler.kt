/*
 * Queues dialogs on the main looper and shows the next one only when nothing is marked as showing.
 * enqueue wraps a dialog in a DialogHolder and sends it as a message; handleMessage appends it to
 * dialogQueue and calls showNextDialog only while currentRequest is null and readyState is true.
 * showNextDialog sets currentRequest and shows the holder's plain Dialog or BaseDialogFragment;
 * for fragments, the dismiss action added here clears currentRequest and moves on to the next
 * holder. Nothing is shown until activityRef points to a live activity.
 */
package unnamed

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import java.util.LinkedList

// The constructor arguments are not used; activityRef starts out null.
class DialogQueueHandler constructor(activity: WeakReference<*>,
                                     flags: Int
) : Handler(Looper.getMainLooper()) {

    /**
     * The screens' dialog queue: an activity binds itself through activityRef once it is created.
     */
    constructor() : this(WeakReference<Any>(null), 0)

    /**
     * Gates showing: showNextDialog runs from handleMessage only when the value is true, and a
     * null value counts as not ready.
     */
    @JvmField
    val readyState = MutableLiveData<Boolean>()
    @JvmField
    var currentRequest: DialogHolder? = null
    @JvmField
    val dialogQueue = LinkedList<DialogHolder>()
    @JvmField
    var activityRef: WeakReference<FragmentActivity>? = null
    @JvmField
    val readyObserver: Observer<Boolean> = DialogQueueObserver(this, 0)

    companion object{
        // The dialog is queued with its callback.
        @JvmStatic
        fun enqueue(
            handler: DialogQueueHandler,
            dialog: Dialog,
            callback: DialogHolder.DialogCallback? = null,
            mask: Int = 0,
        ): DialogQueueHandler {
            // Sending a message instead of adding to the queue directly means the queue is changed
            // only in handleMessage, on the main thread, whichever thread called enqueue.
            Message.obtain()
                .apply { obj = DialogHolder(dialog, callback) }
                .run { handler.sendMessage(this) }
            return handler
        }
    }

    override fun handleMessage(msg: Message) {
        val obj = msg.obj
        // A message without a DialogHolder adds nothing, but still triggers a show attempt.
        if (obj != null && obj is DialogHolder) {
            dialogQueue.add(obj)
        }
        if (currentRequest == null && readyState.getValue() == true) {
            showNextDialog()
        }
    }

    fun showNextDialog() {
        val ref = activityRef?.get() ?: return
        // These checks come before poll, so the holder stays queued when the activity is gone,
        // finishing or past saving its state, where a fragment transaction would throw
        // IllegalStateException.
        if (ref.isFinishing || ref.isDestroyed || ref.supportFragmentManager.isStateSaved) return
        val holder = dialogQueue.poll() ?: return
        val any = holder.tag
        when (any) {
            is Dialog -> {
                // The dismiss listener is attached before show, so a dialog dismissed at once is
                // still reported.
                any.setOnDismissListener(DialogDismissListener(this, holder, any))
                currentRequest = holder
                any.show()
                val callback = holder.callback
                callback?.onShow(any)
            }

            is BaseDialogFragment -> {
                // On dismiss the queue is released and the next dialog shown first; only then does
                // the callback get this fragment's dialog, and it is skipped if that dialog is
                // already null.
                val onDismiss: () -> Unit = {
                    currentRequest = null
                    showNextDialog()
                    holder.callback?.let { callback ->
                        any.dialog?.let { dialog ->
                            callback.onDismiss(dialog)
                        }
                    }
                }
                // The list is created on first use, so fragments from earlier shows keep the
                // actions already added.
                if (any.dismissActions == null) {
                    any.dismissActions = ArrayList()
                }
                any.dismissActions!!.add(onDismiss)
                currentRequest = holder
                any.show(ref.supportFragmentManager, any.tag)
                val callback = holder.callback
                // onShow is posted so it runs after the fragment transaction; it is skipped if the dialog is still null.
                post { callback?.onShow(any.dialog ?: return@post) }
            }

            else -> {
                // Any other tag type, null included, ends here and throws.
                throw RuntimeException("Fatal Exception: ${holder.tag!!.javaClass} is not allowed")
            }
        }
    }
}
