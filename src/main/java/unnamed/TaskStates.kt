@file:JvmName("TaskStates")

package unnamed

// Selector that ignores its arguments and yields no value.
private val stateSelector: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }

/**
 * Internal marker symbols are built the same way as the public one, each with a 0 argument.
 */
@JvmField
internal val stateRegistered = Symbol("STATE_REG", 0)

@JvmField
internal val stateCompleted = Symbol("STATE_COMPLETED", 0)

@JvmField
internal val stateCancelled = Symbol("STATE_CANCELLED", 0)

/**
 * Public marker meaning no value; the other three symbols stay internal.
 */
@JvmField
val noResult = Symbol("NO_RESULT", 0)
