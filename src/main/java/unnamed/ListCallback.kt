package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A tap on the record editor's account icon: the account picker (AssetSelectDialog) lists [values];
 * the picked row becomes the record's account, and the editor shows it as it does on load.
 */
class ListCallback(
    private val fragment: RecordEditFragment,
    private val values: List<AssetHomeItem>,
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        if (values.isEmpty()) return
        val selector = AssetSelectDialog(activity)
        val adapter = selector.AssetSelectAdapter { picked ->
            // An account is found again by its uuid; any other row is simply put first, which the
            // editor selects when no uuid is pending.
            val account = picked.value as? AssetModel
            fragment.recordViewModel.pendingText = if (picked.type == 2 && account != null) account.uuid else ""
            RecordEditUpdater(fragment, 4).onChanged(listOf(picked) + values.filter { it !== picked })
        }
        adapter.setData(values)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        val sheet = BottomSheetDialog(activity)
        sheet.setContentView(list)
        selector.dialog = sheet
        sheet.show()
    }
}
