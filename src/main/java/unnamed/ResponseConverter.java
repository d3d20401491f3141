package unnamed;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns the response of one WebDAV request into its result.
 */
public interface ResponseConverter<T> {
    T convert(Response response) throws IOException;
}
