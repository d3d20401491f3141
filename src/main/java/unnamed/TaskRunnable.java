package unnamed;

/**
 * Runs one task of a ViewModelHost on the host's scheduler (DispatchRunnable2 kind 3, with kind 4
 * here); a host that has stopped meanwhile drops it.
 */
public final class TaskRunnable implements Runnable {
    public final ViewModelHost host;
    public final TaskDescriptor task;
    public final int kind;
    /** Kind 5 (UiUtils.showToastMessage, posted to the main thread): the toast's context and text. */
    public final android.content.Context context;
    public final String text;

    public TaskRunnable(ViewModelHost host, TaskDescriptor task, int kind) {
        this.host = host;
        this.task = task;
        this.kind = kind;
        this.context = null;
        this.text = null;
    }

    public TaskRunnable(android.content.Context context, String text, int kind) {
        this.host = null;
        this.task = null;
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 5) {
            android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        if (host.started) {
            task.execute();
        }
    }
}
