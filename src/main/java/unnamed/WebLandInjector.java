/*
 * Context-available listener that injects dependencies into one WebLandActivity. It casts the
 * activity's generated component to WebLandActivityInjector and hands the activity to it.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.desk.WebLandActivity;

public class WebLandInjector implements ChangeListener {
  public final BaseWebLandActivity component;

  public WebLandInjector(BaseWebLandActivity component) {
    this.component = component;
  }

  // Injects the activity only once, the first time a context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    BaseWebLandActivity component = this.component;
    if (component.injected) {
      return;
    }
    // The flag is set before injecting, so later callbacks return early even if injection throws.
    // Both casts below throw ClassCastException on a type mismatch.
    component.injected = true;
    WebLandActivityInjector moneySaverApplication = (WebLandActivityInjector) component.generatedComponent();
    moneySaverApplication.injectWebLandActivity((WebLandActivity) component);
  }
}
