/*
 * Resources subclass whose protected constructor passes null to its superclass, with a constant
 * fixed at zero.
 */
package unnamed;

import android.content.res.Resources;

public class ResourcesStub extends Resources {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    protected ResourcesStub() {
        super(null);
    }

}
