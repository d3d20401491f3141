/*
 * Loads the Main coroutine dispatcher once, on first use of this object. It lists the available
 * dispatcher factories, picks the one with the highest priority and asks it to create the
 * dispatcher, passing it the full factory list.
 */
package unnamed

internal object MainDispatcherLoader {
    val mainDispatcher: MainDispatcherBase = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcherBase {
        // The result of this property lookup is not used.
        SystemPropertyUtils.getBoolean("kotlinx.coroutines.fast.service.loader", true)
        return try {
            val factories = DispatcherFactoryProvider.factories().asSequence().toList()
            // With no factories, maxByOrNull yields null, so createMissingDispatcher throws
            // IllegalStateException and the object fails to initialize.
            factories.maxByOrNull { it.priority() }?.let { factory ->
                try {
                    factory.create(factories)
                } catch (e: Throwable) {
                    // A failing factory only gets errorHint called; the resulting null then falls
                    // through to createMissingDispatcher.
                    factory.errorHint()
                    null
                }
            } ?: createMissingDispatcher()
        } catch (e: Throwable) {
            throw e
        }
    }

    private fun createMissingDispatcher(): MainDispatcherBase {
        throw IllegalStateException(
            "Module with the Main dispatcher is missing. " +
                    "Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                    "and ensure it has the same version as 'kotlinx-coroutines-core'"
        )
    }
}
