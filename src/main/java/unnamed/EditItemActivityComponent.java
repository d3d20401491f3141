package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity;

/**
 * The activity component's entry point that EditItemActivityInjector calls once a context exists.
 */
public interface EditItemActivityComponent {
    void inject(EditItemActivity activity);
}
