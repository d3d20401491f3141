package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's thread pools: one thread for database work, three for the network, and the main thread.
 * diskIO and diskIo name the same executor.
 */
public class AppExecutors {
    public final Executor diskIO;
    public final Executor diskIo;
    public final Executor networkIO;
    public final Executor mainThread;
    /** The database executor again, under the names the record and chart repositories use. */
    public final Executor io;
    public final Executor executor;

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.diskIo = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
        this.io = diskIO;
        this.executor = diskIO;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    /**
     * Runs each task on the main thread's looper.
     */
    public static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }

    /**
     * Builds the fixed pool the app uses for background work.
     */
    public static class ThreadPoolBuilder {
        public int threads = 3;

        public ExecutorService build() {
            return Executors.newFixedThreadPool(threads);
        }
    }
}
