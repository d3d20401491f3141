/*
 * Context-available listener that performs dependency injection for one
 * MobileTransReceiveActivity. It casts the activity's generated component to
 * MobileTransReceiveActivityInjector and passes the activity to it.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.desk.MobileTransReceiveActivity;

public class MobileTransReceiveInjector implements ChangeListener {
  public final BaseMobileTransReceiveActivity component;

  public MobileTransReceiveInjector(BaseMobileTransReceiveActivity component) {
    this.component = component;
  }

  // Injects the activity only once, the first time a context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    BaseMobileTransReceiveActivity component = this.component;
    if (component.injected) {
      return;
    }
    // The flag is set before injecting, so any later callback returns early even if the injection
    // call throws.
    component.injected = true;
    // Both casts throw ClassCastException if the generated component or the activity is not of the
    // expected type.
    MobileTransReceiveActivityInjector moneySaverApplication =
        (MobileTransReceiveActivityInjector) component.generatedComponent();
    moneySaverApplication.injectMobileTransReceiveActivity((MobileTransReceiveActivity) component);
  }
}
