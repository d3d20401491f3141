package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main screen's pager: count pages, each fragment made by the factory the first time its page
 * is needed. Only the shown page is resumed.
 */
class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val count: Int,
    private val factory: FragmentFactory
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    interface FragmentFactory {
        fun createFragment(position: Int): Fragment?
    }

    override fun getCount(): Int = count

    override fun getItem(position: Int): Fragment =
        factory.createFragment(position) ?: throw IllegalStateException("No fragment for page $position")
}
