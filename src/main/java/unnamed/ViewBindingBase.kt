package unnamed

/**
 * The binding type that screens return from initBinding.
 */
typealias ViewBindingBase = androidx.viewbinding.ViewBinding
