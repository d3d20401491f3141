package unnamed

/**
 * A failed server request: the answer there was (its value) and the errors, i.e. a [ListValueNode].
 */
typealias Balance3 = ListValueNode<*>
