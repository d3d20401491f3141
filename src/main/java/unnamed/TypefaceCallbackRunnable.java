/*
 * When run, passes a loaded typeface to the font request result's callback; the handler argument
 * is not kept.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceCallbackRunnable implements Runnable {
  public final CalendarUtils fontRequestResult;
  public final Typeface typeface;

  public TypefaceCallbackRunnable(
          FontHandler handler, CalendarUtils fontRequestResult, Typeface typeface) {

    this.fontRequestResult = fontRequestResult;
    this.typeface = typeface;
  }

  @Override
  public void run() {
    FontResources.FontCallback currentCallback =
        ((FontRequestHelper.FontRequestResult) fontRequestResult).callback;
    // With no callback set, the typeface is not delivered anywhere.
    if (currentCallback != null) {
      currentCallback.onTypefaceLoaded(typeface);
    }
  }
}
