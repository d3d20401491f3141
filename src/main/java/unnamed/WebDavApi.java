package unnamed;

import com.belvolin.money.save.keep.moneysaver.webdav.model.Propfind;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

/**
 * The WebDAV calls the backup client makes: run a request, list a folder with PROPFIND, upload a
 * file with PUT.
 */
public interface WebDavApi {
    <T> T execute2(Request request, ResponseConverter<T> responseConverter) throws IOException;

    List<WebDavResource> listResources(String url, int depth, Propfind propfind) throws IOException;

    void putResource(String url, byte[] data, String contentType) throws IOException;

    /**
     * Runs the request on the calling thread and converts its response.
     */
    default <T> T execute(Request request, ResponseConverter<T> responseConverter) throws IOException {
        return execute2(request, responseConverter);
    }

    /**
     * The resources at url down to depth (negative: all levels), with the asked properties.
     */
    default List<WebDavResource> propfind(String url, int depth, Propfind propfind) throws IOException {
        return listResources(url, depth, propfind);
    }
}
