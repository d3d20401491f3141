/*
 * Holds one shared AndroidComponents instance, created by reflection from AndroidComponentsImpl
 * only when PlatformUtils.isAvailable() returns true. Each instance carries a logger and
 * main-thread support.
 */
package unnamed;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class AndroidComponents {
    /**
     * Also null when PlatformUtils reports no availability, so every reader must null-check it.
     */
    public static final AndroidComponents instance;
    public final Logger3 logger;
    public final ThreadSupport mainThreadSupport;

    static {
        boolean available = PlatformUtils.isAvailable();
        AndroidComponents components = null;
        if (available) {
            // Stays null if the implementation cannot be created.
            try {
                components = (AndroidComponents) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable e) {}
        }
        instance = components;
    }

    public AndroidComponents(Logger3 logger3, ThreadSupport threadSupport) {
        this.logger = logger3;
        this.mainThreadSupport = threadSupport;
    }
}
