/*
 * Builds the dashboard screen from its layout, gathers the required child views into a
 * DashboardBinding, and refreshes it through DashboardViewModel. onCreateView must run before
 * onViewCreated, because every later step reads the binding, and onDestroyView clears it again.
 * onViewCreated wires the tab and strength click handlers and sets the strength label from a
 * stored preference. It then starts a load for the default period and observes the view model's
 * four LiveData streams. Each EventBus handler runs on the main thread and reloads data for the
 * period of the currently selected tab.
 */
package com.belvolin.money.save.keep.moneysaver.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.platform.gui.AndroidDataView
import com.belvolin.money.save.keep.moneysaver.views.FrequencyChart
import com.belvolin.money.save.keep.moneysaver.views.StreakChart
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppContextHolder
import unnamed.BaseFragment
import unnamed.BudgetEvent
import unnamed.CallbackAdapter
import unnamed.CurrencyChangedEvent
import unnamed.DashboardBinding
import unnamed.DashboardTabSelector
import unnamed.DateRange2
import unnamed.DefaultTabSelector
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryDel
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordDelete
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordUpdate
import unnamed.ImportEvent
import unnamed.SplashNavigationObserver
import unnamed.StrengthSpinnerHandler
import unnamed.UiEventHandler
import unnamed.setClickListener
import unnamed.setDelayedClickListener

class DashboardFragment : BaseFragment() {

    companion object {
        /**
         * This matches the value getSelectedPeriod returns while the first tab is selected, so the
         * first load agrees with the initial tab state.
         */
        const val DEFAULT_RANGE = 0
    }

    /**
     * The viewModels delegate creates the view model lazily through its no-argument constructor
     * and keeps it across configuration changes.
     */
    val viewModel: DashboardViewModel by viewModels()

    /**
     * This is null before onCreateView and after onDestroyView, which is why every use goes
     * through a safe call.
     */
    var binding: DashboardBinding? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.dashboard, container, false)

        // Looks up a child view that the layout must contain
        fun <T : View> findRequiredView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
        binding = DashboardBinding(
            root = root as LinearLayout,
            categoryList = findRequiredView<AndroidDataView>(R.id.category_list),
            historyList = findRequiredView<AndroidDataView>(R.id.history_list),
            frequencyChart = findRequiredView<FrequencyChart>(R.id.frequencyChart),
            strengthText = findRequiredView<TextView>(R.id.strength),
            statusBar = findRequiredView<StatusBar>(R.id.statusBar),
            streakchart = findRequiredView<StreakChart>(R.id.streakchart),
            tabFirst = findRequiredView<TextView>(R.id.tab_1),
            tabSecond = findRequiredView<TextView>(R.id.tab_2),
            btnAddExpense = findRequiredView<TextView>(R.id.btnAddExpense)
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // still live, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Marking the first tab makes getSelectedPeriod return 0 until the user picks the second
        // tab.
        binding?.tabFirst?.isSelected = true

        // Wire up tabs and the strength selector using setDelayedClickListener or setClickListener
        binding?.tabFirst?.let { setDelayedClickListener(it, 0, DefaultTabSelector(this)) }
        binding?.tabSecond?.let { setDelayedClickListener(it, 0, DashboardTabSelector(this)) }
        binding?.strengthText?.let { setClickListener(it, StrengthSpinnerHandler(this)) }

        // Load spinner text
        binding?.strengthText?.let { strengthText ->
            val strengthArray = resources.getStringArray(R.array.strengthIntervalNames).toList()
            val pref = AppContextHolder.application.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
            // The stored index is clamped to 0..4, so the array must hold at least five names. A
            // stored 7 becomes min(4,7)=4, and a stored -2 becomes max(0,-2)=0.
            strengthText.text = strengthArray[max(0, min(4, pref.getInt("pref_bar_card_numerical_spinner", 0)))]
        }

        // Observe ViewModel
        viewModel.loadData(DEFAULT_RANGE)

        // Observing with viewLifecycleOwner stops the observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.categoryStats.observe(viewLifecycleOwner, SplashNavigationObserver(this, 5))
        viewModel.budgets.observe(viewLifecycleOwner, CallbackAdapter(this, 6))
        viewModel.squares.observe(viewLifecycleOwner, UiEventHandler(this, 10))
        // The weekday counts per month feed the frequency chart.
        viewModel.streakCounts.observe(viewLifecycleOwner) { counts -> binding?.frequencyChart?.setFrequency(counts) }
    }

    /**
     * This returns 1 only when the second tab is selected. It returns 0 otherwise, including when
     * the binding is null.
     */
    fun getSelectedPeriod(): Int = if (binding?.tabSecond?.isSelected == true) 1 else 0

    /** Shows the streaks of days with records in the streak chart. */
    fun onStreaksLoaded(streaks: List<DateRange2>) {
        // Does nothing if the view has already been destroyed.
        binding?.streakchart?.setStreaks(streaks)
    }

    // ================== EventBus subscribers ==========================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordAdd(event: EventRecordAdd) {
        // Reloading with the selected period keeps the user's tab choice after the data changes.
        viewModel.loadData(getSelectedPeriod())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordDelete(event: EventRecordDelete) {
        viewModel.loadData(getSelectedPeriod())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordUpdate(event: EventRecordUpdate) {
        viewModel.loadData(getSelectedPeriod())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(event: EventCategoryDel) {
        viewModel.loadData(getSelectedPeriod())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudgetEvent(event: BudgetEvent) {
        viewModel.loadData(getSelectedPeriod())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrecyEvent(event: CurrencyChangedEvent) {
        viewModel.loadData(getSelectedPeriod())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImportEvent(event: ImportEvent) {
        // Like the other handlers, this causes a full reload rather than applying the change
        // incrementally.
        viewModel.loadData(getSelectedPeriod())
    }
}
