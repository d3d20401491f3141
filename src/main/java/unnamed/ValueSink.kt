package unnamed

/**
 * Something values can be handed to; [EmptyObserver] is one that takes none.
 */
interface ValueSink
