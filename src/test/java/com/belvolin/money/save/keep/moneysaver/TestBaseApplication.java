package com.belvolin.money.save.keep.moneysaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.room.MultiInstanceInvalidationService;

/**
 * The app under Robolectric (robolectric.properties names it): the host's part a phone plays, binding Room's
 * multi-instance invalidation service that the manifest declares, then the app's own start.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        ComponentName service = new ComponentName(this, MultiInstanceInvalidationService.class);
        IBinder binder = new MultiInstanceInvalidationService().onBind(new Intent().setComponent(service));
        shadowOf(this).setComponentNameAndServiceForBindService(service, binder);
        super.onCreate();
    }
}
