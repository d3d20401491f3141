package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.login.RegisterActivity;

/**
 * The activity component's injector for the registration screen (Hilt's generated-injector
 * shape). RegisterActivity has no injected fields; its view model comes from the default factory.
 */
public interface RegisterActivityComponent {
    void inject(RegisterActivity activity);
}
