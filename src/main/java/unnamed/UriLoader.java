/*
 * Glide loader that accepts only http and https Uris and loads them by turning each into a
 * GlideUrl for a wrapped URL loader. The Factory builds it around whatever loader the registry
 * returns for GlideUrl to InputStream.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {

    public static final Set<String> SUPPORTED_SCHEMES;

    public final ModelLoader<GlideUrl, Data> urlLoader;

    static {
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    }

    public UriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options2 options) {
        // The full Uri string becomes the GlideUrl, so query and fragment parts carry through
        // unchanged.
        GlideUrl glideUrl = new GlideUrl(uri.toString());
        return this.urlLoader.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        // Scheme matching is exact and case-sensitive, so a Uri with scheme HTTP, or with no
        // scheme at all, is not handled.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

    }

}
