package unnamed

/**
 * Posted on EventBus when the app is left or restarted; every open BaseActivity finishes on it.
 */
class ExitEvent
