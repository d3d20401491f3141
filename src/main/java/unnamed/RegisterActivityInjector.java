/*
 * Context-available listener that injects a RegisterActivity through its generated component on
 * the first context callback.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belvolin.money.save.keep.moneysaver.ui.login.RegisterActivity;

public class RegisterActivityInjector implements OnContextAvailableListener {
  public final InjectableFragmentActivity activity;

  public RegisterActivityInjector(InjectableFragmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    InjectableFragmentActivity activity = this.activity;
    // The flag flips before inject, so any later context callback becomes a no-op.
    if (!activity.injected) {
      activity.injected = true;
      ((RegisterActivityComponent) activity.generatedComponent()).inject((RegisterActivity) activity);
    }
  }
}
