/*
 * Dependency graph that wires the app's reminder, notification, widget and storage objects. Four
 * shared values, the executors, command runner, preference store and database, come from
 * SwitchingProvider instances chosen by id and wrapped in CachingProvider. Every other object is
 * built anew by a provide method on each call. The inject methods fill fields on the receiver,
 * worker and application from these providers and methods.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import com.belvolin.money.save.keep.moneysaver.BaseApplication;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.receiver.ReminderReceiver;
import com.belvolin.money.save.keep.moneysaver.reminder.ReminderScheduler;

import java.util.Objects;
import java.util.Set;

public final class DaggerAppComponent extends AppComponent {

    public ValueProvider<AppExecutors> executorsProvider;
    public ValueProvider<CommandOwner> commandRunnerProvider;
    public ValueProvider<SettingsPreferenceStore> storageProvider;
    public ValueProvider<JQDatabase> databaseProvider;
    public final ApplicationModule applicationModule;
    public final DataModule reminderModule;
    /**
     * Self reference handed to WorkerBuilderImpl by newWorkerBuilder.
     */
    public final DaggerAppComponent self = this;
    public final ContextModule contextModule;


    public DaggerAppComponent(DataModule reminderModule, ContextModule contextModule, ApplicationModule applicationModule, DataModule appExecutorsModule) {
        this.contextModule = contextModule;
        this.applicationModule = applicationModule;
        this.reminderModule = reminderModule;

        Object uninitialized = CachingProvider.UNINITIALIZED;

        // SwitchingProvider is a final class that is not a CachingProvider, so each of these four
        // checks takes the wrapping branch.
        ValueProvider executorsFactory = new SwitchingProvider<>(this,1);
        this.executorsProvider =
                (executorsFactory instanceof CachingProvider)
                        ? (CachingProvider)executorsFactory
                        : new CachingProvider<>(executorsFactory);

        // Id 0 builds a CommandOwner from executorsProvider at get time, so executorsProvider must
        // be assigned before any get here; the constructor sets it first.
        ValueProvider commandRunnerFactory = new SwitchingProvider<>(this, 0);
        this.commandRunnerProvider =
                (commandRunnerFactory instanceof CachingProvider)
                        ? (CachingProvider)commandRunnerFactory
                        : new CachingProvider<>(commandRunnerFactory);

        ValueProvider storageFactory = new SwitchingProvider<>(this, 2);
        this.storageProvider =
                (storageFactory instanceof CachingProvider)
                        ? (CachingProvider)storageFactory
                        : new CachingProvider<>(storageFactory);

        ValueProvider databaseFactory = new SwitchingProvider<>(this, 3);
        this.databaseProvider =
                (databaseFactory instanceof CachingProvider)
                        ? (CachingProvider)databaseFactory
                        : new CachingProvider<>(databaseFactory);



    }

    @Override
    public void injectReminderReceiver(ReminderReceiver reminderReceiver) {
        // Every provide call creates fresh objects, so this storageRepository and the one inside
        // the scheduler are separate instances; only values drawn from the four providers can be
        // common to both.
        reminderReceiver.storageRepository = provideStorageRepository();
        reminderReceiver.reminderHandler = new ReminderHandler(provideReminderScheduler(), provideCommandQueue(), provideStorageService());
    }

    @Override
    public Set<Boolean> emptyBooleanSet() {
        return Collections.emptySet();
    }

    @Override
    public void injectWorker(ReminderWorker worker) {
        worker.storageQuery = new StorageQuery(provideStorageRepository());
        // provideStorageRepository runs twice here, giving storageQuery and taskHandler distinct
        // repository objects over the store from storageProvider.
        worker.taskHandler = new WorkerTaskHandler(provideStorageRepository(), commandRunnerProvider.get(),provideCommandQueue(),provideStorageService());
        worker.notificationRegistry = provideStorageService();
        worker.widgetUpdater = provideAlarmService();
    }

    @Override
    public void injectApplication(BaseApplication baseApplication) {
        baseApplication.widgetUpdater = provideAlarmService();
        baseApplication.reminderScheduler = provideReminderScheduler();
        baseApplication.notificationTray = provideCommandQueue();
        baseApplication.appExecutors = executorsProvider.get();
    }

    @Override
    public WorkerBuilder newWorkerBuilder() {
        return new WorkerBuilderImpl(this.self, null);
    }

    /**
     * Throws NullPointerException when applicationModule is null, though the module is not
     * otherwise read, and runs checkParameter on the store from storageProvider.
     */
    public final StorageRepository provideStorageRepository() {
        ApplicationModule appModule = this.applicationModule;
        SettingsPreferenceStore storageService = storageProvider.get();
        Objects.requireNonNull(appModule);
        NullChecks.checkParameter(storageService, "storage");
        return new StorageRepository(storageService);
    }

    /**
     * The ReminderNotifier gets its own HistoryDataSource and its own NotificationRegistry,
     * separate from the storageService given to the tray, because provideStorageService is called
     * twice.
     */
    public final NotificationTray provideCommandQueue() {
        ApplicationModule appModule = this.applicationModule;
        CommandOwner commandRunner = commandRunnerProvider.get();
        NotificationRegistry storageService = provideStorageService();
        AppExecutors appExecutors = executorsProvider.get();
        ReminderNotifier reminderNotification = new ReminderNotifier(ContextFactory.provideContext(this.contextModule), new HistoryDataSource(ContextFactory.provideContext(this.contextModule), new HistoryMapper()),
                provideStorageService(), new NotificationHelper(ContextFactory.provideContext(this.contextModule)));
        Objects.requireNonNull(appModule);
        NullChecks.checkParameter(commandRunner, "commandRunner");
        NullChecks.checkParameter(appExecutors, "appExecutors");
        return new NotificationTray(commandRunner, storageService, appExecutors, reminderNotification);
    }

    /**
     * Builds the history repository, command runner, storage repository and snooze key factory
     * before the checks, so all of them exist even when a check then throws.
     */
    public final ReminderScheduler provideReminderScheduler() {
        ApplicationModule appModule = this.applicationModule;
        HistoryRepository historyRepository = provideHistoryRepository();
        CommandOwner commandRunner = commandRunnerProvider.get();
        StorageRepository storageRepository = provideStorageRepository();
        SnoozeKeyFactory reminderStorageService = provideReminderStorage();
        Objects.requireNonNull(appModule);
        NullChecks.checkParameter(commandRunner, "commandRunner");
        return new ReminderScheduler(commandRunner, storageRepository, historyRepository, reminderStorageService);
    }

    public final SnoozeKeyFactory provideReminderStorage() {
        ApplicationModule appModule = this.applicationModule;
        SettingsPreferenceStore storageService = storageProvider.get();
        Objects.requireNonNull(appModule);
        NullChecks.checkParameter(storageService, "storage");
        return new SnoozeKeyFactory(storageService);
    }

    public final WidgetUpdater provideAlarmService() {
        // Has no module checks of its own, but provideReminderStorage inside it still applies
        // them.
        return new WidgetUpdater(ContextFactory.provideContext(this.contextModule), commandRunnerProvider.get(), provideReminderStorage(), provideHistoryRepository());
    }

    public final NotificationRegistry provideStorageService() {
        ApplicationModule appModule = this.applicationModule;
        SettingsPreferenceStore storageService = storageProvider.get();
        Objects.requireNonNull(appModule);
        NullChecks.checkParameter(storageService, "storage");
        return new NotificationRegistry(storageService);
    }

    /**
     * Looks up the context twice, once for the repository and once for its HistoryDataSource.
     */
    public final HistoryRepository provideHistoryRepository() {
        Context context = ContextFactory.provideContext(this.contextModule);
        return new HistoryRepository(context, new HistoryDataSource(ContextFactory.provideContext(this.contextModule), new HistoryMapper()));
    }

    // creates the provided instance selected by id
    public static final class SwitchingProvider<T> implements ValueProvider<T> {
        public final DaggerAppComponent component;
        public final int id;

        public SwitchingProvider(DaggerAppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public T get() {
            // Id map: 0 CommandOwner over the shared executors, 1 AppExecutors, 2
            // SettingsPreferenceStore over the module context, 3 the JQDatabase singleton; any
            // other id throws AssertionError carrying the id.
            switch (this.id) {
                case 0:
                    return (T) new CommandOwner(component.executorsProvider.get());

                case 1:
                    return (T) new AppExecutors();

                case 2:
                    return (T) new SettingsPreferenceStore(ContextFactory.provideContext(this.component.contextModule));

                case 3:
                    DataModule module = this.component.reminderModule;
                    Objects.requireNonNull(module);
                    JQDatabase database = JQDatabase.getInstance();
                    // Passes the singleton to checkExpression, labelled getInstance(), before
                    // returning it.
                    NullChecks.checkExpression(database, "getInstance()");
                    return (T) database;


                default:
                    throw new AssertionError(this.id);
            }
        }
    }

}
