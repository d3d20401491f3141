/*
 * Subscribes on EventBus to record add, update and delete events, handled on the main thread. Each
 * event calls updateWidgets, which tells the ExpenseOverviewWidget and MonthlySummaryWidget
 * providers to refresh and stores the time under LAST_WIDGET_UPDATE. Events arrive only between
 * startListening and stopListening.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordDelete;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordUpdate;
import com.belvolin.money.save.keep.moneysaver.widget.ExpenseOverviewWidget;
import com.belvolin.money.save.keep.moneysaver.widget.MonthlySummaryWidget;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the home-screen widgets current: after a record is added, changed or deleted it asks both
 * widget providers to redraw every placed instance.
 */
public final class WidgetUpdater {
    /**
     * The action set on the explicit intent to MonthlySummaryWidget, telling that provider to
     * refresh.
     */
    public static final String ACTION_MONTHLY_REFRESH = "com.belvolin.money.save.keep.moneysaver.widget.ACTION_MONTHLY_REFRESH";

    public final Context context;
    public final CommandOwner commandRunner;
    public final SnoozeKeyFactory snoozeKeys;
    public final HistoryRepository historyRepository;

    public WidgetUpdater(Context context, CommandOwner commandRunner, SnoozeKeyFactory snoozeKeys,
                         HistoryRepository historyRepository) {
        this.context = context;
        this.commandRunner = commandRunner;
        this.snoozeKeys = snoozeKeys;
        this.historyRepository = historyRepository;
    }

    public void startListening() {
        // EventBus throws if the same object registers twice, so repeated startListening calls are
        // checked here first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void stopListening() {
        // After this call, record events no longer refresh the widgets.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The providers redraw every instance they have, so the widget id sent is not read.
     */
    public void updateWidgets() {
        ExpenseOverviewWidget.Companion.sendRefreshBroadcast(context, 0);
        Intent monthly = new Intent(context, MonthlySummaryWidget.class).setAction(ACTION_MONTHLY_REFRESH);
        context.sendBroadcast(monthly);
        // The time is stored once both broadcasts are sent. sendBroadcast returns without waiting,
        // so the widgets may still be redrawing at that moment.
        snoozeKeys.putTime(SnoozeKeyFactory.LAST_WIDGET_UPDATE, System.currentTimeMillis());
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, even when a record change is posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordAdded(EventRecordAdd event) {
        updateWidgets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordUpdated(EventRecordUpdate event) {
        updateWidgets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordDeleted(EventRecordDelete event) {
        updateWidgets();
    }
}
