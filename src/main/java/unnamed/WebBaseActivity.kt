package unnamed

/**
 * Base of the screens that show a web page (the desktop dashboard preview); the page's view comes
 * from the subclass's binding.
 */
abstract class WebBaseActivity : BaseActivity()
