/*
 * Focus listener shared by two dialog types, chosen by kind. When a view gains focus and the
 * owning dialog has a window, that window's soft input mode is set to 5. Losing focus, or a dialog
 * with no window, changes nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.belvolin.money.save.keep.moneysaver.ui.edit.InputDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFocusListener implements View.OnFocusChangeListener{
        // 0 targets an ImeDialog, any other kind an InputDialog.
        public final int kind;
        /**
         * Stored as Object and cast by kind in onFocusChange, so the dialog passed in must match
         * the kind, or the cast throws ClassCastException.
         */
        public final Object owner;

        public DialogFocusListener(Dialog dialog, int kind) {
            this.kind = kind;
            this.owner = dialog;
        }

        @Override
        public final void onFocusChange(View view, boolean z){
            switch (this.kind){
                case 0: {
                    ImeDialog imeDialog = (ImeDialog) owner;
                    // Throws if the owner is null, before any window is touched.
                    Intrinsics.checkNotNullParameter(imeDialog, "this$0");
                    // Only a gain of focus acts; the window is fetched again below and checked
                    // once more before use.
                    if (z && imeDialog.getWindow() != null) {
                        Window window = imeDialog.getWindow();
                        if (window != null) {
                            window.setSoftInputMode(5);
                            return;
                        }
                        return;
                    }
                    return;
                }
                default: {
                    InputDialog inputDialog = (InputDialog) owner;
                    int i2 = InputDialog.defaultCode;
                    // A null owner throws NullPointerException here, matching the null check in
                    // the other branch.
                    Objects.requireNonNull(inputDialog);
                    if (z && inputDialog.getWindow() != null) {
                        inputDialog.getWindow().setSoftInputMode(5);
                        return;
                    }
                    return;
                }
            }
        }
    }
