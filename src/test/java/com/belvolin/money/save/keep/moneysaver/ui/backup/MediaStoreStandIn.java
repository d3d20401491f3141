/*
 * Serves as the content provider for MediaStore.AUTHORITY in Robolectric tests. insert keeps a
 * copy of the given values under a counting id and links the returned item URI, through the shadow
 * content resolver, to stream reads and writes on a cache file named after that id. update merges
 * values into a row, delete drops the row and its file, and query lists rows whose display name
 * ends with a suffix, with the size and a seconds timestamp taken from the file. The static await
 * polls a condition while idling the main looper, so results that background threads post there
 * can run.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;


/**
 * The phone's media provider as far as backups use it (a device part Robolectric lacks): files inserted under
 * content://media/external/file, written, listed by name and deleted. Also the wait for background work.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Rows by id in insertion order, so query lists them oldest first; public, so callers can read
     * the stored values directly.
     */
    public final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    /**
     * Only grows, so an id freed by delete is never handed out again by the same instance.
     */
    private long nextId = 1;

    /**
     * Creates the provider and registers it under the media authority, so resolver calls on media
     * URIs in the test reach this instance.
     */
    public static MediaStoreStandIn install() {
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Idles the main looper until the condition holds (background threads post their results there). */
    public static void await(BooleanSupplier condition) {
        // Deadline 20 seconds ahead (20_000_000_000 ns); nanoTime measures elapsed time and does
        // not follow wall-clock changes.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            // The latest toast text goes into the failure message, since it shows what the app
            // last reported.
            if (System.nanoTime() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            try {
                // A short real sleep gives background threads wall-clock time to finish their
                // work.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Then 400 ms of simulated looper time runs the tasks they posted, including short
            // delayed ones, before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
    }

    /**
     * Backing file for a row, e.g. id 3 maps to cacheDir/media-3; the stream suppliers, delete and
     * query all use it.
     */
    public File file(long id) {
        return new File(getContext().getCacheDir(), "media-" + id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        // Taken inside the synchronized method, so concurrent inserts get distinct ids: the first
        // insert gets 1, the next 2.
        long id = nextId++;
        // Stores a copy, so later changes the caller makes to its values leave the row as it was.
        rows.put(id, new ContentValues(values));
        // Item URI is the given URI with the id appended, e.g. .../external/file/1; update and
        // delete parse the id back from it.
        Uri item = ContentUris.withAppendedId(uri, id);
        File file = file(id);
        ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
        // After this, opening an output or input stream on the item URI writes or reads the cache
        // file; the file first exists once something is written.
        resolver.registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                // Wrapped as unchecked because the supplier lambda cannot throw IOException.
                throw new IllegalStateException(e);
            }
        });
        resolver.registerInputStreamSupplier(item, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return item;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        // The id comes from the end of the URI; selection and args are ignored.
        ContentValues row = rows.get(ContentUris.parseId(uri));
        // An unknown id reports zero rows changed.
        if (row == null) return 0;
        // Keys present in values overwrite the row's entries; all other keys keep their values.
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        long id = ContentUris.parseId(uri);
        // The file is removed whether or not a row exists; the count is 1 only if a row was
        // removed.
        file(id).delete();
        return rows.remove(id) == null ? 0 : 1;
    }

    /** Answers "_display_name like '%suffix'" queries. */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Columns follow the caller's projection order.
        MatrixCursor cursor = new MatrixCursor(projection);
        // Only the first arg is read, with every % removed: '%.hmb' becomes '.hmb' and is matched
        // as a name suffix; the selection text is ignored.
        String suffix = args[0].replace("%", "");
        for (Map.Entry<Long, ContentValues> e : rows.entrySet()) {
            String name = e.getValue().getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if (!name.endsWith(suffix)) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns._ID: row[i] = e.getKey(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = name; break;
                    // File.length gives 0 for a row whose file was never written.
                    case MediaStore.MediaColumns.SIZE: row[i] = file(e.getKey()).length(); break;
                    // Any other requested column gets the modified time in seconds, e.g.
                    // 1700000000123 ms becomes 1700000000.
                    default: row[i] = file(e.getKey()).lastModified() / 1000;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
