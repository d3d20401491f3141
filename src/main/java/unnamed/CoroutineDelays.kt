/*
 * Uses the main dispatcher as mainDelay only when the kotlinx.coroutines.main.delay property is
 * set and that dispatcher implements Delay; otherwise DefaultDelay.
 */
package unnamed

val mainDelayEnabled = systemProp("kotlinx.coroutines.main.delay", false)

val mainDelay: Delay = if (mainDelayEnabled) run {
    Dispatchers.Default
    val main = MainDispatcherLoader.mainDispatcher
    main.immediate
    if (main is Delay) main else DefaultDelay
} else {
    DefaultDelay
}
