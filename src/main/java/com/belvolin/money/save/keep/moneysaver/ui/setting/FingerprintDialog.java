package com.belvolin.money.save.keep.moneysaver.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.TextView;

import com.belvolin.money.save.keep.moneysaver.R;

import unnamed.ClickRouter;
import unnamed.FingerprintAuth;

/**
 * The app lock: shown when the app comes to the foreground with the fingerprint lock on. It listens
 * for a fingerprint while it is visible; FingerprintCallback writes the outcome into statusText and,
 * on success, sets authenticated and dismisses it. When it closes, listener learns whether the user
 * was recognised.
 */
public class FingerprintDialog extends Dialog {

    /** Told once the dialog has closed, with whether the fingerprint was recognised. */
    public interface Listener {
        void onResult(FingerprintDialog dialog, boolean authenticated);
    }

    /** The authentication listener of this dialog: FingerprintCallback reaches the dialog through it. */
    public static final class FingerprintDialogListener implements FingerprintAuth.AuthStateListener {
        public final FingerprintDialog dialog;

        public FingerprintDialogListener(FingerprintDialog dialog) {
            this.dialog = dialog;
        }
    }

    public Listener listener;
    public boolean authenticated;
    public TextView statusText;
    private CancellationSignal cancellation;

    public FingerprintDialog(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
        setCancelable(false);
        setOnDismissListener(dialog -> {
            stopListening();
            if (listener != null) {
                listener.onResult(this, authenticated);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fingerprint);
        statusText = findViewById(R.id.tvFingerprintStatus);
        findViewById(R.id.tvFingerprintCancel).setOnClickListener(new ClickRouter(this, 6));
        // Without hardware, a screen lock or an enrolled finger the dialog says why.
        int reason = FingerprintAuth.unavailableReason(getContext());
        statusText.setText(reason != 0 ? reason : R.string.fingerprint_auth_tip);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (cancellation == null) {
            cancellation = FingerprintAuth.authenticate(getContext(), new FingerprintDialogListener(this));
        }
    }

    @Override
    protected void onStop() {
        stopListening();
        super.onStop();
    }

    /** Shows the status text that FingerprintCallback has just written. */
    public void updateState() {
        if (statusText != null) {
            statusText.setVisibility(android.view.View.VISIBLE);
            statusText.requestLayout();
        }
    }

    private void stopListening() {
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }
}
