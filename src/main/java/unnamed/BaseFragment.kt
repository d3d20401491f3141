package unnamed

import androidx.fragment.app.Fragment

/**
 * The base of the app's fragments that build their own views.
 */
abstract class BaseFragment : Fragment()
