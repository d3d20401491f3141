/*
 * Abstract type that joins four listener and target interfaces and adds no members.
 */
package unnamed;

public abstract class BaseRequestTarget
    implements LifecycleListener, ResourceEvents.ResourceCallback, SizeEvents.SizeReadyCallback, Target {

}
