package unnamed

/**
 * Gives access to the underlying Java [Class].
 */
public interface ClassProvider : ClassLike {
    public fun getProvidedClass(): Class<*>
}
