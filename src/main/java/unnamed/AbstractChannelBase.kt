/*
 * Declares an abstract public class that extends lk0 and adds nothing.
 */
package unnamed

public abstract class AbstractChannelBase : lk0()
