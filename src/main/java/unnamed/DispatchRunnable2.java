package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.zxing.ResultMetadataType;
import androidx.room.RoomDatabase;
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.KeyValue;
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

/**
 * A single Runnable that dispatches on kind. What target and otherValue hold depends on the kind.
 * Passing mismatched objects throws ClassCastException in run().
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object otherValue;

    public DispatchRunnable2(Object value, Object otherValue, int kindValue) {
        this.kind = kindValue;
        this.target = value;
        this.otherValue = otherValue;
    }

    @Override
    public final void run() {
        // Only kind 2 uses this, to number the byte-segment extras from 0.
        int segmentIndex = 0;
        switch (this.kind) {
            case 0: {
                RoomDatabase.QueryCallback queryCallback = (RoomDatabase.QueryCallback) this.target;
                String sql = (String) this.otherValue;
                // Runs the SQL with an empty argument list.
                queryCallback.onQuery(sql, EmptyList.INSTANCE);
                return;
            }
            case 1: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.otherValue;
                // (R8 read a static int of the service here and dropped it; nothing of it is used.)
                // false means the job is not rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 2: {
                // Left out of the build: the lines below are zxing-android-embedded's CaptureManager result
                // callback (returnResult), which R8 merged into this class. They read CaptureManager's private
                // fields (activity, returnBarcodeImagePath) and an older SourceData, so they cannot compile
                // against the served zxing-android-embedded 4.3.0, whose own CaptureManager runs this code.
                // No app code builds a kind-2 runnable.
                throw new UnsupportedOperationException("kind 2 is CaptureManager's own result callback");
                /*
                b$a callback = (b$a) this.target;
                ResultHolder result = (ResultHolder) this.otherValue;
                com.journeyapps.barcodescanner.b manager = callback.this$0;
                String str = null;
                // A snapshot image is saved only when d is set. If the save fails, str stays null
                // and no image path is added.
                if (manager.d) {
                    LuminanceFrame source = result.sourceData;
                    Rect rect = new Rect(0, 0, source.imageData.getWidth(), source.imageData.getHeight());
                    ImagePlane imagePlane = source.imageData;
                    YuvImage yuvImage = new YuvImage((byte[]) imagePlane.data, source.imageFormat, imagePlane.getWidth(), source.imageData.getHeight(), null);
                    ByteArrayOutputStream temp = new ByteArrayOutputStream();
                    // The YUV frame is converted to JPEG at quality 90, then decoded at half size:
                    // for example, 1280x720 becomes 640x360.
                    yuvImage.compressToJpeg(rect, 90, temp);
                    byte[] rawImage = temp.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length, options);
                    // Rotating by the frame's rotation keeps the saved image upright relative to
                    // the scan.
                    if (source.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(source.rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", manager.a.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        str = tempFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.toString();
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.putExtra("SCAN_RESULT", result.rawResult.text);
                intent.putExtra("SCAN_RESULT_FORMAT", result.rawResult.format.toString());
                byte[] rawBytes = result.rawResult.rawBytes;
                // Null or empty raw bytes are left out of the result.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, Object> resultMetas = result.rawResult.resultMetadata;
                if (resultMetas != null) {
                    if (resultMetas.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetas.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) resultMetas.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) resultMetas.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable<byte[]> segments = (Iterable) resultMetas.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (segments != null) {
                        Iterator<byte[]> iterator = segments.iterator();
                        while (iterator.hasNext()) {
                            byte[] segment = iterator.next();
                            // Each segment gets its own extra: SCAN_RESULT_BYTE_SEGMENTS_0, _1,
                            // and so on, in iteration order.
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (str != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", str);
                }
                // -1 is Activity.RESULT_OK. The result must be set before a() is called.
                manager.a.setResult(-1, intent);
                manager.a();
                return;
                */
            }
            case 3: {
                ViewModelHost host = (ViewModelHost) this.target;
                TaskDescriptor task = (TaskDescriptor) this.otherValue;
                // Scheduling happens only once the host has started; otherwise the task is
                // dropped.
                if (host.started) {
                    host.scheduler.schedule(new TaskRunnable(host, task, 4));
                }
                return;
            }
            case 4: {
                Command command = (Command) this.target;
                CommandOwner owner = (CommandOwner) this.otherValue;
                // The command runs on the current thread. Its completion is posted to the main
                // thread only after it returns.
                command.run();
                owner.getAppExecutors().mainThread.execute(new CompletionRunnable(owner, command, 2));
                return;
            }
            case 5:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) this.target, (String) this.otherValue, 0).show();
                return;
            case 6: {
                String assetUuid = (String) this.otherValue;
                AssetsViewModel viewModel = (AssetsViewModel) this.target;
                // Queries the database on the calling thread. The uuid must exist, because a null
                // model throws at getType().
                AssetModel model = JQDatabase.getInstance().getCategoryDao().getAssetByName(assetUuid);
                viewModel.getAssetLiveData().postValue(model);
                viewModel.getAssetTypeLiveData().postValue(model.getType());
                return;
            }
            case 7:
                ((LoadCallback) this.target).success((Record) this.otherValue);
                return;
            case 8: {
                SearchHistoryHolder holder = (SearchHistoryHolder) this.target;
                ResultCallback callback = (ResultCallback) this.otherValue;
                KeyValue value = holder.database.getWebDavDao().findByKey("tally_search_history_list");
                // A missing or empty stored value reports an empty result, and unparseable JSON
                // reports an error. Every outcome is delivered on the main thread.
                if (value != null && !TextUtils.isEmpty(value.getValue())) {
                    try {
                        List list = JSON.parseArray(value.getValue(), String.class);
                        holder.appExecutors.mainThread.execute(new ListResultRunnable(callback, list, 1));
                    } catch (Exception e) {
                        holder.appExecutors.mainThread.execute(new ErrorResultRunnable(callback, 2));
                    }
                } else {
                    holder.appExecutors.mainThread.execute(new EmptyResultRunnable(callback, 1));
                }
                return;
            }
            // Every kind not listed above is treated as a click on the given view.
            default: {
                DebouncedClickListener listener = (DebouncedClickListener) this.target;
                View view = (View) this.otherValue;
                listener.onClick(view);
                return;
            }
        }
    }

    /**
     * Shortcut constructor for kind 6. It takes the arguments in the opposite order to the general
     * constructor.
     */
    public DispatchRunnable2(String assetUuid, AssetsViewModel viewModel) {
        this.kind = 6;
        this.otherValue = assetUuid;
        this.target = viewModel;
    }
}
