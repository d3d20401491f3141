/*
 * Container interface whose only member is an empty nested marker interface.
 */
package unnamed;

public interface ComponentInterfaces {

    interface ComponentMarker {
    }
}
