/*
 * Accessibility delegate for a CheckableImageButton: the wrapped delegate fills in events and node
 * info first, then the button's checked state and checkability are written on top.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

public class CheckableImageButtonAccessibilityDelegate extends AccessibilityDelegateBase {
    public final CheckableImageButton button;

    public CheckableImageButtonAccessibilityDelegate(CheckableImageButton button) {
        this.button = button;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
        // Set after the delegate call so the button's live checked state replaces whatever the
        // default delegate wrote.
        event.setChecked(button.isChecked());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        // Checkability comes from the button's checkable field.
        info.nodeInfo.setCheckable(button.checkable);
        info.nodeInfo.setChecked(button.isChecked());
    }
}
