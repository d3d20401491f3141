/*
 * Unchecked wrapper that keeps a thrown cause under a fixed message.
 */
package unnamed;

public final class NonGlideCodeException extends RuntimeException {
  public NonGlideCodeException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
