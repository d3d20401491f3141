/*
 * Form screen that creates a new asset account or edits an existing one. The intent extra
 * key_by_id picks the mode: when it is empty, the key_level1_type extra seeds countLiveData; when
 * it is set, the title changes, the delete button shows, and assetLiveData fills the fields.
 * Confirm reads the fields and calls save or saveById depending on whether mId has been filled by
 * that observer. Tapping the currency row asks CurrencyViewModel to search, and each emitted list
 * opens a picker whose choice goes into currencyLiveData. An AddAssetEvent from EventBus closes
 * the screen.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.currency.CurrencyViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AddAssetBinding
import unnamed.AddAssetEvent
import unnamed.BaseBindingActivity
import unnamed.Callbacks
import unnamed.CurrencyHelper2
import unnamed.AssetDeleteDialog
import unnamed.hide
import unnamed.setClickListener
import unnamed.show
import java.util.Locale

class AddAssetActivity : BaseBindingActivity() {

    /**
     * Both view models come from viewModels, so they are scoped to this activity and survive
     * configuration changes.
     */
    val assetsViewModel by viewModels<AssetsViewModel>()
    val currencyViewModel by viewModels<CurrencyViewModel>()

    lateinit var mDataBinding: AddAssetBinding

    @JvmField var mId: String? = null
    @JvmField var mLevel: Int = 0
    var mDialog: Callbacks? = null


    override fun initBinding(): ViewBinding {
        mDataBinding = AddAssetBinding.inflate(layoutInflater)
        return mDataBinding
    }

    /**
     * Runs on the main thread and finishes the screen for any AddAssetEvent, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onAddAssetEvent(event: AddAssetEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.tvConfirm.setClickListener {
            val amountString: String
            // A blank amount, such as an empty field or spaces, is sent as "0"; any other text,
            // e.g. "12.5", is passed on unparsed.
            if (mDataBinding.mAmountEt.text.isNullOrBlank()) {
                amountString = "0"
            } else {
                amountString = mDataBinding.mAmountEt.text.toString()
            }
            // A blank mId means no existing asset was loaded, so a new one is saved; otherwise the
            // loaded uuid is updated.
            if (mId.isNullOrBlank()) {
                assetsViewModel.save(
                    mDataBinding.cbExclude.isChecked,
                    mDataBinding.cbInclude.isChecked,
                    mDataBinding.mNameEt.text.toString(),
                    amountString,
                    mDataBinding.mNoteEt.text.toString()
                )
            } else {
                assetsViewModel.saveById(
                    mId!!,
                    mDataBinding.cbExclude.isChecked,
                    mDataBinding.cbInclude.isChecked,
                    mDataBinding.mNameEt.text.toString(),
                    amountString,
                    mDataBinding.mNoteEt.text.toString()
                )
            }
        }

        mDataBinding.llBillDate.setClickListener {
            assetsViewModel.selectBillDate(this@AddAssetActivity)
        }

        mDataBinding.llBillRepayDate.setClickListener {
            assetsViewModel.selectBillRepayDate(this@AddAssetActivity)
        }

        // The safe call tolerates a null mDialog, though it is assigned just below, before any
        // click can arrive.
        mDataBinding.tvDelete.setClickListener {
            mDialog?.show()
        }
        // The delete button asks first; the dialog deletes the account being edited.
        mDialog = AssetDeleteDialog(this)

        // A null currency shows the undefined label and clears the tag; otherwise the tag holds
        // the alpha-3 code next to the shown name.
        assetsViewModel.currencyLiveData.observe(this) {
            if (it != null) {
                mDataBinding.tvCurrency.setText(it.name)
                mDataBinding.tvCurrency.tag = it.alpha3
            } else {
                mDataBinding.tvCurrency.setText(R.string.currency_undefined)
                mDataBinding.tvCurrency.tag = null
            }
        }

        assetsViewModel.countLiveData.observe(this) {
            mLevel = it
        }
        assetsViewModel.assetLiveData.observe(this) {
            if (it != null) {
                mId = it.uuid
                mDataBinding.mNameEt.setText(it.name)
                mDataBinding.mNoteEt.setText(it.note)
                // Locale.ROOT keeps '.' as the decimal separator with two places and no grouping,
                // e.g. 1234.5 becomes "1234.50"; a null amount throws here.
                mDataBinding.mAmountEt.setText(String.format(Locale.ROOT, "%.2f", it.amount!!))
                mDataBinding.tvCurrency.tag = it.currency
                mDataBinding.tvCurrency.text = it.currencyName
                mDataBinding.cbInclude.isChecked = it.includeByDefault
                // The two checkboxes always get opposite states from the one includeByDefault
                // flag.
                mDataBinding.cbExclude.isChecked = !it.includeByDefault

                // This replaces the currencyName text set a few lines above with the name
                // CurrencyHelper2 returns for the stored code.
                val defaultCurrency = CurrencyHelper2.getCurrency(it.currency)
                mDataBinding.tvCurrency.setText(defaultCurrency.name)
            }
        }

        // 没有 id 时新建资产，否则编辑已有资产
        val assetId: String = intent.getStringExtra("key_by_id") ?: ""
        // An empty key_by_id means create mode; the level type defaults to 0 when the extra is
        // absent.
        if (assetId.isEmpty()) {
            assetsViewModel.countLiveData.value = intent.getIntExtra("key_level1_type", 0)
        } else {
            mDataBinding.tvTitle.setText(R.string.edit_title)
            mDataBinding.tvDelete.show()
        }

        // Called in both modes; in create mode it receives an empty string.
        assetsViewModel.initAsset(assetId)
        mDataBinding.llCny.setClickListener {
            // Passing null starts a search whose result arrives through the currencies observer
            // below.
            currencyViewModel.search(null)
        }

        currencyViewModel.currencies.observe(this) {
            if (it != null) {
                // Only visible entries are offered, and `which` indexes this filtered list, so the
                // tapped row maps to the right entry.
                val currencies = it.filter { currencyEntry ->
                    currencyEntry.isVisible
                }
                val builder = AlertDialog.Builder(this@AddAssetActivity)
                builder.setItems(currencies.map { entry ->
                    entry.displayName
                }.toTypedArray()) { _, which ->
                    val item = currencies[which]
                    mDataBinding.tvCurrency.tag = item.code
                    // Setting currencyLiveData runs its observer above, which sets the label and
                    // tag again from the chosen entry.
                    assetsViewModel.currencyLiveData.value = item
                }
                builder.show()
            }
        }
    }

    companion object {

        /**
         * Opens the form in create mode; key_level1_type is read in onCreate to seed
         * countLiveData.
         */
        fun launch(activity: Activity, level1Type: Int) {
            val intent = Intent(activity, AddAssetActivity::class.java)
            intent.putExtra("key_level1_type", level1Type)
            activity.startActivity(intent)
        }

        /**
         * Opens the form in edit mode for the account with this uuid.
         */
        fun edit(activity: Activity, assetId: String) {
            val intent = Intent(activity, AddAssetActivity::class.java)
            intent.putExtra("key_by_id", assetId)
            activity.startActivity(intent)
        }

        const val DEFAULT_CODE = 0
    }
}
