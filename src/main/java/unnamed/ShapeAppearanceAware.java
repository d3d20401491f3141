package unnamed;

/**
 * Lets a caller swap in a new shape appearance model after construction.
 */
public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(zh1 shapeAppearanceModel);
}
