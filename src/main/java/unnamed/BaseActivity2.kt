package unnamed

/**
 * Base of the savings plan form: a screen whose content is the binding from initBinding.
 */
abstract class BaseActivity2 : BaseBindingActivity()
