/*
 * Injects dependencies into a CategoryEditActivity when its context becomes available, using the
 * generated component's injector.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryEditActivity;

public class CategoryEditInjector implements ChangeListener {
    public final CategoryEditActivityBase component;

    public CategoryEditInjector(CategoryEditActivityBase component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        CategoryEditActivityBase component = this.component;
        // The flag is set before injecting, so repeated context callbacks inject the activity at
        // most once.
        if (!component.injected) {
            component.injected = true;
            ((CategoryEditActivityInjector) component.generatedComponent()).inject(((CategoryEditActivity) component));
        }
    }
}
