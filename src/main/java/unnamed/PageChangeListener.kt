package unnamed

import androidx.viewpager.widget.ViewPager
import com.belvolin.money.save.keep.moneysaver.MainActivity

/**
 * Highlights the main screen's bottom tab of the page the pager shows.
 */
class PageChangeListener(private val activity: MainActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.selectTab(position)
    }
}
