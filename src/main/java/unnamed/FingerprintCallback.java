package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import com.belvolin.money.save.keep.moneysaver.R;

import com.belvolin.money.save.keep.moneysaver.ui.setting.FingerprintDialog;
import com.belvolin.money.save.keep.moneysaver.ui.setting.FingerprintDialog.FingerprintDialogListener;

/**
 * A class that interacts with the FingerprintManager callback methods and reflects the current fingerprint authentication state
 * onto the fingerprint dialog's user interface.
 */
public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

    /**
     * The AuthStateListener instance passed to the constructor.
     */
    public final FingerprintAuth.AuthStateListener holder;

    /**
     * Initializes the callback with the given listener.
     * @param listener The AuthStateListener instance
     */
    public FingerprintCallback(FingerprintAuth.AuthStateListener listener) {
        holder = listener;
    }

    /**
     * Called when authentication runs into an error. The fingerprint dialog
     * shows a fingerprint not recognized message.
     */
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // The cast assumes holder is a FingerprintDialogListener; any other AuthStateListener
        // throws ClassCastException here.
        FingerprintDialogListener listener = (FingerprintDialogListener) holder;
        // Errors and failures show the same message; errMsgId and errString are not shown.
        listener.dialog.statusText.setText(R.string.fingerprint_not_recognized);
        // Called after setText so the dialog refreshes with the new status text.
        listener.dialog.updateState();
    }

    /**
     * Called when a fingerprint has failed authentication. The fingerprint
     * dialog shows a fingerprint not recognized message.
     */
    @Override
    public void onAuthenticationFailed() {
        FingerprintDialogListener listener = (FingerprintDialogListener) holder;
        listener.dialog.statusText.setText(R.string.fingerprint_not_recognized);
        listener.dialog.updateState();
    }

    /**
     * Called with a help message during authentication. The fingerprint dialog
     * shows the given message.
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        FingerprintDialogListener listener = (FingerprintDialogListener) holder;
        // The help text from the framework is shown as given; helpMsgId is not used.
        listener.dialog.statusText.setText(helpString);
        listener.dialog.updateState();
    }

    /**
     * Called when the fingerprint authentication succeeded. The result is saved,
     * the dialog is marked as authenticated and then dismissed.
     */
    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult result) {
        FingerprintAuth.AuthStateListener listener = holder;
        // The cipher is saved before the dialog is touched, so it is stored even if dismissing
        // fails.
        FingerprintAuth.FingerprintCrypto.save(FingerprintAuth.FingerprintCrypto.getCipher(result));
        FingerprintDialog dialog = ((FingerprintDialogListener) listener).dialog;
        // Set before dismiss so the flag is already true when the dialog closes.
        dialog.authenticated = true;
        dialog.dismiss();
    }
}
