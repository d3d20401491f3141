/*
 * Context-available listener that injects an EditItemActivity through its generated component the
 * first time a context arrives.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity;

public class EditItemActivityInjector implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public EditItemActivityInjector(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    InjectableActivity activity = this.activity;
    // The flag is set before inject, so later context callbacks skip a second injection.
    if (!activity.injected) {
      activity.injected = true;
      ((EditItemActivityComponent) activity.generatedComponent()).inject((EditItemActivity) activity);
    }
  }
}
