/*
 * Declares an abstract subclass of AbstractBase that takes a type parameter T and adds no members.
 */
package unnamed;

public abstract class AbstractTypedBase<T> extends AbstractBase {}
