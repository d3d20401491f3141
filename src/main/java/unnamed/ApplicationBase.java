package unnamed;

import android.app.Application;

/**
 * The plain Application that the Hilt base {@link InjectingApplication} extends; the app's own
 * start-up work lives in BaseApplication.
 */
public abstract class ApplicationBase extends Application {
}
