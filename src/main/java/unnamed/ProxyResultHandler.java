/*
 * Holds one untyped target whose meaning depends on the constructor used: an object for the
 * activity-result callback, a main-looper Handler, or a reflective Field. As an
 * ActivityResultCallback it treats the target as a ProxyBillingActivityV2. It turns the returned
 * Intent into a billing response code, forwards that code and the Intent extras to the activity's
 * ResultReceiver when one is set, and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public class ProxyResultHandler implements ActivityResultCallback<ActivityResult> {
    public Object target;
    public ProxyResultHandler(Object target) {
        this.target = target;
    }


    @Override
    public void onActivityResult(ActivityResult result) {
        // Throws ClassCastException if this instance was built with a Handler or Field target
        // instead of the billing activity.
        ProxyBillingActivityV2 target = (ProxyBillingActivityV2) this.target;
        ActivityResult result2 = (ActivityResult) result;
        Objects.requireNonNull(target);
        Intent intent = result2.getData();
        // Only the response code of the result parsed by BillingResultHelper is kept.
        int responseCode = BillingResultHelper.fromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = target.c;
        // Without a receiver the result is dropped, but the activity is still finished below.
        if (resultReceiver != null) {
            // A null Intent sends null extras instead of failing.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        if (result2.getResultCode() != -1 || responseCode != 0) {
            result2.getResultCode();
            int flag = BillingResultHelper.logFlag;
        }
        // Reached whether or not the purchase result was a success, closing the proxy activity.
        target.finish();
    }

    /* Creates an async handler on the main looper, unless nullt is 5 */
    public ProxyResultHandler(int nullt) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (nullt != 5) {
            Looper doingLooper = Looper.getMainLooper();
            Handler mainThreadHandler;
            // API 28 and later offer createAsync directly; older releases only have the hidden
            // three-argument constructor, reached by reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                mainThreadHandler = Handler.createAsync(doingLooper);
            } else {
                try {
                    Constructor constructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
                    // Boolean.TRUE asks for asynchronous messages, matching what createAsync
                    // gives.
                    mainThreadHandler = (Handler) constructor.newInstance(new Object[]{doingLooper, null, Boolean.TRUE});
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    // If reflection can't reach the constructor, falls back to a plain main-looper
                    // Handler, whose messages are not asynchronous.
                    mainThreadHandler = new Handler(doingLooper);
                } catch (InvocationTargetException e2) {
                    // Rethrows what the constructor itself threw: unchecked exceptions and errors
                    // as they are, anything else wrapped in a RuntimeException.
                    Throwable cause = e2.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    }
                    if (cause instanceof Error) {
                        throw ((Error) cause);
                    }
                    throw new RuntimeException(cause);
                }
            }
            // When nullt is 5 this is skipped and target stays null.
            this.target = mainThreadHandler;
        }
    }

    public ProxyResultHandler(Field field) {
        this.target = field;
    }
}
