/*
 * Listener for BlendedStateHelper that only stores the gn host passed to its constructor.
 */
package unnamed;

public class SourceListener implements BlendedStateHelper.Listener {
    public final gn host;

    public SourceListener(gn host) {
        this.host = host;
    }

}
