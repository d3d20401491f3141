package unnamed;

/**
 * Told each time a percentage chart's shown progress changes, also during its animation.
 */
public interface PercentageRenderer {
    void onPercentChanged(float progress);
}
