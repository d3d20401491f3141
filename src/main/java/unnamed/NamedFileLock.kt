/*
 * Provides mutual exclusion by name, first between threads of this process and then, if asked,
 * between processes through a lock file. Each name maps to one shared ReentrantLock in a static
 * registry, so every instance created with the same name blocks on the same lock. acquire and
 * release must be paired on the same thread, because only the owning thread may unlock a
 * ReentrantLock. The file lock is an OS lock on "<name>.lck" in the given directory.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock(name: String, file: File?, @JvmField val lockFileEnabled: Boolean) {

    @JvmField
    val lock: Lock
    @JvmField
    val lockFile: File?
    @JvmField
    var channel: FileChannel? = null
    fun acquire(withFile: Boolean) {
        // Takes the in-process lock before the file lock, so each process holds at most one file
        // lock per name at a time.
        lock.lock()
        if (withFile) {
            try {
                channel = acquireChannel()
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    fun release() {
        try {
            if (channel != null) {
                // Closing the channel frees the file lock, and that happens before the in-process
                // lock is let go.
                channel!!.close()
            }
        } catch (ignored: IOException) {
        }
        lock.unlock()
    }

    @Throws(IOException::class)
    private fun acquireChannel(): FileChannel? {
        if (null == lockFile) {
            throw IOException("No lock directory was provided.")
        }
        val parentDir = lockFile.parentFile
        if (parentDir != null) {
            parentDir.mkdirs()
        }
        val lockFileStream = FileOutputStream(lockFile)
        val channel = lockFileStream.channel
        // Blocks until the OS lock on the file is granted.
        channel.lock()
        return channel
    }

    companion object {
        @JvmField
        val lockRegistry: MutableMap<String, Lock> =
            HashMap()
    }

    init {
        lockFile = file?.run { File(file, StringHelper.concat(name, ".lck")) }
        // The registry is guarded by its own monitor so two threads creating the same name get the
        // same lock.
        lock = synchronized(lockRegistry) {
            lockRegistry.getOrPut(name) { ReentrantLock() }
        }
    }
}
