/*
 * Deprecated marker interface combining BaseListener and BaseCallback without adding members.
 */
package unnamed;

@Deprecated
public interface LegacyCallbacks extends BaseListener, BaseCallback {
}
