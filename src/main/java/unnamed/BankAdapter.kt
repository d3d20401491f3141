package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsItem

/**
 * Rows of the bank picker (SelectBankActivity): each row holds an AssetsItem (bank code and
 * name). Tapping one returns it to the caller as the extras key_bank_code and key_bank_name.
 */
class BankAdapter : BaseRecyclerAdapter<AssetSelectItem>() {

    fun setList(list: List<AssetSelectItem>) {
        setData(list)
    }

    override fun bindingData(holder: BindingViewHolder, position: Int) {
        val bank = getItem(position)?.data as? AssetsItem ?: return
        val binding = holder.binding as ItemBankBinding
        binding.tvName.text = bank.name
        binding.tvCode.text = bank.code
        binding.root.setClickListener {
            val activity = binding.root.context as? Activity ?: return@setClickListener
            val result = Intent()
            result.putExtra("key_bank_code", bank.code)
            result.putExtra("key_bank_name", bank.name)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
