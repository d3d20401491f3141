/*
 * Declares a public interface that extends ChannelTransform and adds no members.
 */
package unnamed

public interface InternalChannelTransform : ChannelTransform
