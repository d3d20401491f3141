package com.belvolin.money.save.keep.moneysaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.MultiInstanceInvalidationService;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;

import org.greenrobot.eventbus.EventBus;

import unnamed.CurrencyHelper2;

/**
 * The app under Robolectric (robolectric.properties names it): the host's part a phone plays, binding Room's
 * multi-instance invalidation service that the manifest declares, then the app's own start. Every test is a new start
 * of the app, as a new process is on a phone: the EventBus of an earlier test (whose main-thread queue Robolectric has
 * dropped) is not carried over, nor is WorkManager, nor lifecycle's shared AndroidViewModel factory (which would
 * hand every screen's view model the first test's Application and its preferences), nor are the database and the
 * default currency that an earlier test's app held in static fields.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        ComponentName service = new ComponentName(this, MultiInstanceInvalidationService.class);
        IBinder binder = new MultiInstanceInvalidationService().onBind(new Intent().setComponent(service));
        shadowOf(this).setComponentNameAndServiceForBindService(service, binder);
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field work = WorkManagerImpl.class.getDeclaredField(name);
                work.setAccessible(true);
                work.set(null, null);
            }
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (JQDatabase.instance != null) {
            JQDatabase.instance.close();
            JQDatabase.instance = null;
        }
        CurrencyHelper2.defaultCurrency = null;
        super.onCreate();
    }
}
