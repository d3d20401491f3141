package unnamed;

import com.belvolin.money.save.keep.moneysaver.BaseApplication;

/**
 * What {@link InjectingApplication} asks of the application component: filling the
 * Application's injected fields.
 */
public interface ApplicationComponent {
    void inject(BaseApplication application);
}
