/*
 * No-op resource transform that returns the input resource unchanged for any size and adds nothing
 * to the disk cache key; IDENTITY is a shared untyped instance.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransform<T> {
    public static final ResourceTransform<?> IDENTITY = new IdentityTransformation();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public ResourceHandle<T> transform(Context context, ResourceHandle<T> resource, int width, int height) {
        return resource;
    }
}
