package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.belvolin.money.save.keep.moneysaver.R
import kotlin.jvm.internal.Ref

/**
 * Picks the category of a category budget on the budget screen: the expense [categories] are listed
 * with the one named [selectedName] marked; a tap marks another (CategorySelectListener), and OK hands
 * the marked one to [listener]. Cancel (ClickRouter kind 3) just closes it. [amount] is the budget
 * amount the dialog was opened with.
 */
class BudgetInputDialog(
    activity: Activity,
    @JvmField val categories: List<AccountItemState>,
    @JvmField val selectedName: String?,
    @JvmField val amount: Double,
) : Dialog(activity) {

    /** Told which category was chosen (null when none is marked). */
    interface Listener {
        fun onCategoryChosen(dialog: BudgetInputDialog, category: AccountItemState?)
    }

    @JvmField
    var listener: Listener? = null

    private val chosen = Ref.ObjectRef<AccountItemState>()

    init {
        setOwnerActivity(activity)
        categories.forEach { it.selected = it.category.getUniqueName() == selectedName }
        chosen.element = categories.firstOrNull { it.selected }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)

        val list = ListView(context)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_single_choice,
            categories.map { it.category.getName() ?: it.category.getUniqueName() ?: "" },
        )
        val marked = categories.indexOfFirst { it.selected }
        if (marked >= 0) list.setItemChecked(marked, true)
        val selectListener = CategorySelectListener(this, chosen)
        list.setOnItemClickListener { _, _, position, _ -> selectListener.onCategorySelected(categories[position]) }
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))

        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        val cancel = Button(context)
        cancel.setText(R.string.cancel)
        cancel.setOnClickListener(ClickRouter(this, 3))
        val confirm = Button(context)
        confirm.setText(R.string.confirm)
        confirm.setOnClickListener { listener?.onCategoryChosen(this, chosen.element) }
        buttons.addView(cancel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirm, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
    }
}
