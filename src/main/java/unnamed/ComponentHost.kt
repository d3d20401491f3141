package unnamed

import dagger.hilt.internal.GeneratedComponentManager

/**
 * A screen that hands out its generated dependency component (Hilt's GeneratedComponentManager).
 */
interface ComponentHost : GeneratedComponentManager<Any>
