/*
 * Adapts a Uri-keyed loader to String models. buildLoadData turns the string into a Uri and
 * delegates to the wrapped loader only if that loader handles the Uri; otherwise it returns null.
 * The three nested factories each wrap the registry's Uri loader for InputStream,
 * ParcelFileDescriptor or AssetFileDescriptor data.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader<Data> implements DataLoader<String, Data> {
    public final DataLoader<Uri, Data> uriLoader;

    public StringUriLoader(DataLoader<Uri, Data> uriLoader) {

        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(String model) {
        // Accepts any string, even an empty one. Strings it cannot use are filtered out later,
        // when buildLoadData returns null.
        return true;
    }

    // Absolute paths and scheme-less strings are treated as files; anything else is parsed as a URI.
    @Override
    public DataLoader.LoadData<Data> buildLoadData(String model, int width, int height, Options2 options) {
        String s = model;

        // TextUtils.isEmpty is true for null as well as "", so both leave uri null and the method
        // returns null.
        boolean isEmpty = TextUtils.isEmpty(s);
        Uri uri = null;
        if (!isEmpty) {
            if (s.charAt(0) == '/') {
                uri = Uri.fromFile(new File(s));
            } else {
                uri = Uri.parse(s);
                String scheme = uri.getScheme();

                // A relative path such as "images/a.png" has no scheme and also becomes a file
                // Uri. A string with a scheme, such as one starting with "content:", keeps its
                // parsed form.
                if (scheme == null) {
                    uri = Uri.fromFile(new File(s));
                }
            }
        }
        // handles is checked first, so the wrapped buildLoadData is only called for Uris that
        // loader accepts.
        return (uri == null || !this.uriLoader.handles(uri)) ? null : this.uriLoader.buildLoadData(uri, width, height, options);
    }

    public static class InputStreamFactory implements DataLoaderFactory<String, InputStream> {

        @Override
        public DataLoader<String, InputStream> build(LoaderRegistry multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements DataLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public DataLoader<String, ParcelFileDescriptor> build(LoaderRegistry multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class AssetFileDescriptorFactory implements DataLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public DataLoader<String, AssetFileDescriptor> build(LoaderRegistry multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }
}
