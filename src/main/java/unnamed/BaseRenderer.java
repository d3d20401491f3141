package unnamed;

/**
 * Base of the chart renderers: the view port they draw into (MPAndroidChart Renderer).
 */
public abstract class BaseRenderer {
    public ChartViewPort viewPortHandler;

    public BaseRenderer(ChartViewPort viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
