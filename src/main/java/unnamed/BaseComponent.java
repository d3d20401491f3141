package unnamed;

/** Base class holding a delegate. */
public abstract class BaseComponent {
  /**
   * Set once in the constructor and never reassigned.
   */
  public final RequestParams delegate;

  public BaseComponent(RequestParams delegate) {
    this.delegate = delegate;
  }

}
