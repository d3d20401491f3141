/*
 * Builds the screen for entering a new money record or editing an existing one: it inflates the
 * layout, gathers its views into a RecordEditLayout, and connects keypad keys and text views to
 * listener objects that each take the fragment. The fragment observes the fragment-scoped
 * RecordViewModel and the activity-scoped CurrencyViewModel, plus AssetsViewModel, and updates the
 * views from them. The record id and type come from the arguments that newInstance sets, and they
 * decide whether a stored record is loaded on the repository's disk executor or a blank one starts
 * with the default currency. binding exists only between onCreateView and onDestroyView, so every
 * use goes through a null-safe call.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.belvolin.money.save.keep.moneysaver.db.model.RecordType
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsViewModel
import com.belvolin.money.save.keep.moneysaver.ui.currency.CurrencyViewModel
import com.belvolin.money.save.keep.moneysaver.util.Font
import com.belvolin.money.save.keep.moneysaver.widget.CategoryViewPager
import com.belvolin.money.save.keep.moneysaver.widget.ViewPagerFocusView
import unnamed.BackIconClickListener
import unnamed.BaseFragment
import unnamed.ClearLastCharAction
import unnamed.RecordEditAction
import unnamed.CurrencyHelper
import unnamed.RecordModelObserver
import unnamed.RecordEditClearAction
import unnamed.Key01ClickListener
import unnamed.Key02ClickListener
import unnamed.Key03ClickListener
import unnamed.Key04ClickListener
import unnamed.RecordEditInitAction
import unnamed.RecordEditTabLambda
import unnamed.EditFragmentLambda
import unnamed.RecordEditEventAction
import unnamed.Key09ClickListener
import unnamed.Key10ClickListener
import unnamed.CalculatorDecimalAction
import unnamed.Key12ClickListener
import unnamed.Key13ClickListener
import unnamed.NoteTextClickListener
import unnamed.AmountChangedAction
import unnamed.RateInputDialog
import unnamed.RecordEditLayout
import unnamed.RecordEditResultCallback
import unnamed.RecordEditStateObserver
import unnamed.RecordEditValueObserver
import unnamed.RecordLoadTask
import unnamed.RecordRepository
import unnamed.RepositoryRunnable
import unnamed.ResultTextClickListener
import unnamed.SettingsStore
import unnamed.SymbolTextClickListener
import unnamed.ViewUtils
import unnamed.setClickListener
import unnamed.setKeyClickListener

class RecordEditFragment : BaseFragment() {
    /**
     * Set in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var settingsStore: SettingsStore
    /**
     * Non-null only while the view exists; onDestroyView clears it.
     */
    var binding: RecordEditLayout? = null
    /**
     * Scoped to this fragment, so the record state is dropped along with the fragment.
     */
    private val recordViewModelLazy by viewModels<RecordViewModel>()
    private val assetsViewModelLazy by viewModels<AssetsViewModel>()
    private val pagerAdapter = CategoryPagerAdapter()
    // The host activity's Hilt factory fills the currency list's database and executors.
    private val currencyViewModelLazy by activityViewModels<CurrencyViewModel>()

    fun getRecordViewModel(): RecordViewModel {
        return recordViewModelLazy
    }

    /** The same view model, under the names the keypad actions use. */
    val recordViewModel: RecordViewModel
        /**
         * Without this JvmName, the property's getter would compile to getRecordViewModel() and
         * clash on the JVM with the function of that name above, so Java callers see
         * recordViewModel() instead.
         */
        @JvmName("recordViewModel") get() = recordViewModelLazy
    val viewModel: RecordViewModel
        get() = recordViewModelLazy
    val currencyViewModel: CurrencyViewModel
        get() = currencyViewModelLazy

    /** The category grid's pages, which RecordEditStateObserver fills. */
    val categoryPagerAdapter: CategoryPagerAdapter
        get() = pagerAdapter

    /**
     * requireContext is safe here because onCreate runs only after the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsStore = SettingsStore(requireContext())
    }

    /**
     * Does nothing if the fragment is detached, because context is then null.
     */
    fun showRateDialog() {
        val context = context
        if (context != null) {
            // The typed amount becomes the dialog's starting value, with 0.0 passed to parseDouble
            // as the fallback.
            val amount = ViewUtils.parseDouble(binding?.amountText?.text.toString(), 0.0)
            val currency: CurrencyEntity? = getRecordViewModel().currency.value
            val currencyCode = currency?.cny ?: ""
            val rateText = getRecordViewModel().rateText.value
            // The rate falls back to 1.0 when no rate text is set, so an amount of 50 with no rate
            // starts the dialog at 50 and 1.0.
            val rate = if (rateText != null) ViewUtils.parseDouble(rateText, 1.0) else 1.0
            // AmountChangedAction, wrapping this fragment, is handed to the dialog as its
            // callback.
            RateInputDialog(context, amount, currencyCode, rate, AmountChangedAction(this)).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val inflate = inflater.inflate(2131492970, container, false)

        // Looks up a required child view and fails with the resource name of the first missing id
        fun <T : View> findRequired(id: Int): T {
            // Each id is checked right away, so a layout missing a view fails at inflation, with
            // the resource name in the message, rather than later with a bare null.
            return inflate.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
        }

        val backgroundFrame = findRequired<FrameLayout>(2131296328)
        val viewPager = findRequired<CategoryViewPager>(2131296365)
        val editContainer = findRequired<ConstraintLayout>(2131296391)
        val amountText = findRequired<TextView>(2131296443)
        val calculatorContainer = findRequired<FrameLayout>(2131296480)
        val focusView = findRequired<ViewPagerFocusView>(2131296484)
        val categoryImage = findRequired<ImageView>(2131296515)
        val closeIcon = findRequired<AppCompatImageView>(2131296543)
        val backIcon = findRequired<AppCompatImageView>(2131296528)
        val keypadLayout = findRequired<LinearLayout>(2131296598)
        val bottomContainer = findRequired<ConstraintLayout>(2131296646)
        val calculatorSurface = findRequired<FrameLayout>(2131296658)
        // The inflated root is itself the ConstraintLayout, and it is passed twice into
        // RecordEditLayout: first as the root and again as the fourteenth argument.
        val rootLayout = inflate as ConstraintLayout
        val titleText = findRequired<TextView>(2131296912)
        val rateText = findRequired<TextView>(2131296916)
        val symbolText = findRequired<TextView>(2131296939)
        val convertedText = findRequired<TextView>(2131296943)
        val expressionText = findRequired<TextView>(2131296947)
        val dateText = findRequired<TextView>(2131296951)
        val noteText = findRequired<TextView>(2131296952)
        val hintText = findRequired<TextView>(2131296973)
        val resultText = findRequired<TextView>(2131296989)
        val clearText = findRequired<TextView>(2131297117)
        val key01 = findRequired<TextView>(2131297009)
        val key02 = findRequired<TextView>(2131297010)
        val key03 = findRequired<TextView>(2131297011)
        val key04 = findRequired<TextView>(2131297012)
        val key05 = findRequired<TextView>(2131297013)
        val key06 = findRequired<TextView>(2131297014)
        val key07 = findRequired<TextView>(2131297015)
        val key08 = findRequired<TextView>(2131297016)
        val key09 = findRequired<TextView>(2131297017)
        val key10 = findRequired<TextView>(2131297018)
        val key11 = findRequired<TextView>(2131297019)
        val key12 = findRequired<TextView>(2131297027)
        val key13 = findRequired<TextView>(2131297032)
        val lineView = findRequired<View>(2131297162)
        binding = RecordEditLayout(
            rootLayout, backgroundFrame, viewPager, editContainer, amountText, calculatorContainer, focusView,
            categoryImage, closeIcon, backIcon, keypadLayout, bottomContainer, calculatorSurface, rootLayout,
            titleText, rateText, symbolText, convertedText, expressionText, dateText, noteText, hintText,
            resultText, clearText, key01, key02, key03, key04, key05, key06, key07, key08, key09, key10,
            key11, key12, key13, lineView
        )
        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val bindingOrNull = this.binding
        if (bindingOrNull != null) {
            // Runs on every start, so the pager gets the adapter again after a restart; a null
            // binding skips it.
            bindingOrNull.viewPager.adapter = pagerAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering first lets the view model receive this fragment's lifecycle events before
        // any LiveData below is observed.
        lifecycle.addObserver(getRecordViewModel())
        binding?.clearText?.let { ViewUtils.setFont(it, Font.QUICKSAND_BOLD) }
        binding?.amountText?.let { ViewUtils.setFont(it, Font.QUICKSAND_BOLD) }
        binding?.key01?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key02?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key03?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key04?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key05?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key06?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key07?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key08?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key09?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        binding?.key10?.let { ViewUtils.setFont(it, Font.QUICKSAND_MEDIUM) }
        // The non-null cast means the fragment needs the type argument that newInstance puts in;
        // without it this line throws.
        val recordType = arguments?.getSerializable("extra_record_type") as RecordType
        // EXPENSE selects one background resource, and every other record type selects the other.
        binding?.calculatorSurface?.setBackgroundResource(if (recordType == RecordType.EXPENSE) 2131230918 else 2131230921)
        // Ties the focus indicator to the category pager so the two follow each other's page.
        binding?.run { focusView?.setupWithViewPager(viewPager) }
        // Listeners are attached only while a host activity exists.
        if (activity != null) {
            // The converted-amount text and the rate text below get the same action type, so
            // tapping either runs the same handler.
            binding?.convertedText?.setClickListener(RecordEditAction(this))
            binding?.symbolText?.setClickListener(SymbolTextClickListener(this))
            binding?.key02?.setKeyClickListener(Key02ClickListener(this))
            binding?.key03?.setKeyClickListener(Key03ClickListener(this))
            binding?.key04?.setKeyClickListener(Key04ClickListener(this))
            binding?.key05?.setKeyClickListener(RecordEditInitAction(this))
            binding?.key06?.setKeyClickListener(RecordEditTabLambda(this))
            binding?.key07?.setKeyClickListener(EditFragmentLambda(this))
            binding?.key08?.setKeyClickListener(RecordEditEventAction(this))
            binding?.key09?.setKeyClickListener(Key09ClickListener(this))
            binding?.key10?.setKeyClickListener(Key10ClickListener(this))
            binding?.key01?.setKeyClickListener(Key01ClickListener(this))
            binding?.rateText?.setClickListener(RecordEditAction(this))
            binding?.expressionText?.setClickListener(RecordEditClearAction(this))
            binding?.key11?.setKeyClickListener(CalculatorDecimalAction(this))
            binding?.backIcon?.setClickListener(BackIconClickListener(this))
            binding?.key12?.setKeyClickListener(Key12ClickListener(this))
            binding?.resultText?.setClickListener(ResultTextClickListener(this))
            binding?.noteText?.setClickListener(NoteTextClickListener(this))
            binding?.key13?.setKeyClickListener(Key13ClickListener(this))
            binding?.dateText?.setClickListener(RecordModelObserver(this))
        }
        val recordType2 = arguments?.getSerializable("extra_record_type") as RecordType
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so none of
        // them runs after binding becomes null. Each observer class is reused with a different
        // integer argument for each LiveData.
        getRecordViewModel().categories.observe(viewLifecycleOwner, RecordEditStateObserver(this, 0))
        getRecordViewModel().editTabIndex.observe(viewLifecycleOwner, RecordModelObserver(this, 1))
        getRecordViewModel().selected.observe(viewLifecycleOwner, RecordEditValueObserver(this, 1))
        getRecordViewModel().hintVisible.observe(viewLifecycleOwner, RecordEditStateObserver(this, 2))
        getRecordViewModel().resultText.observe(viewLifecycleOwner, RecordModelObserver(this, 2))
        getRecordViewModel().expressionText.observe(viewLifecycleOwner, RecordEditValueObserver(this, 2))
        getRecordViewModel().noteText.observe(viewLifecycleOwner, RecordEditStateObserver(this, 3))
        getRecordViewModel().dateText.observe(viewLifecycleOwner, RecordModelObserver(this, 3))
        getRecordViewModel().currency.observe(viewLifecycleOwner, RecordEditValueObserver(this, 3))
        val recordViewModel = getRecordViewModel()
        val args = arguments
        if (args != null) {
            // -1 is the value when no id was passed.
            val recordId = args.getLong("extra_record_id", -1L)
            // recordType has to be set before the category load below, because that load reads
            // recordViewModel.recordType.
            recordViewModel.recordType = recordType2
            // The category query gets type 0 for EXPENSE and 1 for any other type.
            recordViewModel.categoryState.query.setType(if (recordType2 == RecordType.EXPENSE) 0 else 1)
            // Covers both a missing id (-1) and an id of 0 from newInstance, and each of them
            // starts a blank record.
            if (recordId <= 0L) {
                // A new record starts with the default currency
                recordViewModel.currency.value = CurrencyHelper.getDefaultCurrency()
                recordViewModel.hintVisible.value = true
            } else {
                val repository: RecordRepository = recordViewModel.repository
                // Reads the stored record on the disk executor instead of the main thread; the
                // result comes back through RecordEditResultCallback with argument 1.
                repository.executors.diskIO.execute(RecordLoadTask(repository, recordId, RecordEditResultCallback(recordViewModel, 1)))
            }
            val repository: RecordRepository = recordViewModel.repository
            // Loads the category list for the current record type, on the disk executor as well,
            // and reports back through RecordEditResultCallback with argument 0.
            repository.executors.diskIO.execute(
                RepositoryRunnable(repository, recordViewModel.recordType, RecordEditResultCallback(recordViewModel, 0), 2)
            )
            // These four observers are registered only when arguments exist.
            getRecordViewModel().rateVisible.observe(viewLifecycleOwner, RecordEditStateObserver(this, 4))
            getRecordViewModel().calculation.observe(viewLifecycleOwner, RecordModelObserver(this, 0))
            getRecordViewModel().rateText.observe(viewLifecycleOwner, RecordEditValueObserver(this, 0))
            getRecordViewModel().category.observe(viewLifecycleOwner, RecordEditStateObserver(this, 1))
        }
        binding?.clearText?.setKeyClickListener(ClearLastCharAction(this))
        // The observers are registered before search and loadAssets start, so the results of both
        // reach the screen.
        currencyViewModelLazy.currencies.observe(viewLifecycleOwner, RecordModelObserver(this, 4))
        assetsViewModelLazy.assets.observe(viewLifecycleOwner, RecordEditValueObserver(this, 4))
        // Searches with a null query and loads assets with the flag false.
        currencyViewModelLazy.search(null)
        assetsViewModelLazy.loadAssets(false)
        // What the view model asks the screen to do (the "all" category cell opens the category
        // manager), run once; a deleted category of the edited record closes the editor.
        getRecordViewModel().navigation.observe(viewLifecycleOwner) { action ->
            val activity = activity
            if (action != null && activity != null) {
                // The value is cleared before the action runs, so a LiveData that delivers its
                // last value again to a new observer cannot repeat the same navigation.
                getRecordViewModel().navigation.value = null
                action.run(activity)
            }
        }
        // Any emission finishes the host activity, and a detached fragment ignores it.
        getRecordViewModel().dismissEvent.observe(viewLifecycleOwner) { activity?.finish() }
    }

    companion object {
        /** The converted amount before any rate is entered. */
        const val ZERO_VALUE = 0.0

        /** Opens the rate dialog of the fragment (RecordEditAction's entry). */
        @JvmStatic
        fun showRateDialog(fragment: RecordEditFragment) {
            fragment.showRateDialog()
        }

        @JvmStatic
        fun newInstance(recordId: Long, type: RecordType): RecordEditFragment {
            // The keys written here must match the ones that onViewCreated reads.
            val bundle = Bundle(1)
            bundle.putLong("extra_record_id", recordId)
            bundle.putSerializable("extra_record_type", type)
            val fragment = RecordEditFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
