/*
 * Listens for device orientation events. When the display rotation differs from the last one
 * stored on the tracker, it records the new rotation and posts a delayed notification to the
 * camera preview's state handler.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * Detects a change of the screen rotation and notifies the camera preview after a short delay
 */
public class OrientationWatcher extends OrientationEventListener {

    public final RotationTracker owner;

    public OrientationWatcher(RotationTracker tracker, Context context, int rate) {
        super(context, rate);
        this.owner = tracker;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        WindowManager windowManager = owner.windowManager;
        RotationChangeCallback callback = owner.callback;

        // Without both the window manager and a callback, events are ignored and lastRotation is
        // not updated.
        if (windowManager != null && callback != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            if (rotation != owner.lastRotation) {
                owner.lastRotation = rotation;
                // The callback must be the camera preview's rotation callback; any other
                // implementation would fail this cast with a ClassCastException.
                CameraPreview.PreviewRotationCallback callback1 = (CameraPreview.PreviewRotationCallback) callback;
                // The notification runs 250 ms later on the preview's state handler, not within
                // this event call.
                callback1.this$0.stateHandler.postDelayed(new DispatchRunnable(callback1, 7), 250L);
            }
        }
    }

}
