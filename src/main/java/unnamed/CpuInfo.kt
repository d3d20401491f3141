package unnamed

/**
 * Number of processors available to the runtime.
 */
object CpuInfo {
    /**
     * Read once when the object loads, so later changes in available processors are not seen.
     */
    @JvmField
    val AVAILABLE_PROCESSORS: Int = Runtime.getRuntime().availableProcessors()
}
