package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import javax.crypto.Cipher;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * Fingerprint authentication for the app lock, on the platform's FingerprintManager: whether the
 * device can authenticate, and one authentication run whose outcome goes to a FingerprintCallback.
 */
public final class FingerprintAuth {
    private FingerprintAuth() {
    }

    /** Who follows one authentication run (the lock dialog's listener). */
    public interface AuthStateListener {
    }

    /**
     * Why the device cannot authenticate, as a string resource, or 0 when it can: no fingerprint
     * hardware, no screen lock, or no fingerprint enrolled.
     */
    @SuppressWarnings("deprecation")
    public static int unavailableReason(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected()) {
            return R.string.fingerprint_auth_err_no_hardware;
        }
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        if (keyguard == null || !keyguard.isKeyguardSecure()) {
            return R.string.fingerprint_auth_err_no_screen_lock;
        }
        if (!manager.hasEnrolledFingerprints()) {
            return R.string.fingerprint_auth_err_no_fingerprint;
        }
        return 0;
    }

    /**
     * Starts listening for a fingerprint; the outcome goes to a FingerprintCallback for listener.
     * Returns the signal that stops listening, or null when the device cannot authenticate.
     */
    @SuppressWarnings("deprecation")
    public static CancellationSignal authenticate(Context context, AuthStateListener listener) {
        if (unavailableReason(context) != 0) {
            return null;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        CancellationSignal signal = new CancellationSignal();
        manager.authenticate(null, signal, 0, new FingerprintCallback(listener), null);
        return signal;
    }

    /** The cipher of the last successful authentication, when it ran with one. */
    public static final class FingerprintCrypto {
        private static Cipher lastCipher;

        private FingerprintCrypto() {
        }

        @SuppressWarnings("deprecation")
        public static Cipher getCipher(FingerprintManager.AuthenticationResult result) {
            FingerprintManager.CryptoObject crypto = result == null ? null : result.getCryptoObject();
            return crypto == null ? null : crypto.getCipher();
        }

        public static synchronized void save(Cipher cipher) {
            lastCipher = cipher;
        }

        public static synchronized Cipher last() {
            return lastCipher;
        }
    }
}
