/*
 * Thread factory that names each new thread with a prefix chosen at construction followed by a
 * running number.
 */
package unnamed;

import androidx.work.Configuration;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkerThreadFactory implements ThreadFactory {
    public final boolean useTaskPrefix;
    public final AtomicInteger threadCount;

    public WorkerThreadFactory(Configuration configuration, boolean useTaskPrefix) {
        this.useTaskPrefix = useTaskPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = this.useTaskPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet gives each thread a distinct rising number, starting at 1 even under
        // concurrent calls, so names run WM.task-1, WM.task-2 and so on.
        return new Thread(runnable, prefix + this.threadCount.incrementAndGet());
    }

}
