/*
 * Decodes android.resource URIs into bitmaps: the drawable loader resolves the URI to a drawable,
 * which is then turned into a bitmap of the requested width and height with help from the bitmap
 * pool.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public class ResourceUriDecoder implements ResourceDecoder<Uri, Bitmap> {

  public final DrawableLoader drawableLoader;
  public final BitmapPool bitmapPool;

  public ResourceUriDecoder(DrawableLoader drawableLoader, BitmapPool bitmapPool) {
    this.drawableLoader = drawableLoader;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(Uri uri, Options2 options) throws IOException {
    // Only the URI scheme decides this; the options are not consulted.
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
  }

  @Override
  public Resource<Bitmap> decode(Uri uri, int outWidth, int outHeight, Options2 options)
      throws IOException {
    Resource<Drawable> result = drawableLoader.load(uri);
    // When the loader finds no drawable, this decoder returns null instead of throwing.
    if (result == null) {
      return null;
    }
    Drawable drawable = result.get();
    return DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
  }
}
