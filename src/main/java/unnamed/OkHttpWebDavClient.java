/*
 * WebDAV client on OkHttp: listResources sends a PROPFIND whose XML body is serialized from a
 * Propfind, and putResource uploads bytes with PUT. Both run through execute2, which executes the
 * call synchronously on the calling thread and hands the Response to a converter.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.webdav.model.Propfind;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpWebDavClient implements WebDavApi {
    public OkHttpClient httpClient;

    public OkHttpWebDavClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting may take up to 120 s, and reads and writes up to 300 s each.
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(300, TimeUnit.SECONDS);
        builder.writeTimeout(300, TimeUnit.SECONDS);
        OkHttpClient build = builder.build();
        this.httpClient = build;
    }

    public final <T> T execute2(Request request, ResponseConverter<T> responseConverter) throws IOException {
        return responseConverter.convert(this.httpClient.newCall(request).execute());
    }

    public List<WebDavResource> listResources(String str, int i, Propfind propfind) throws IOException {
        MediaType parse = MediaType.parse("text/xml");
        String[] names = PropfindXml.names;
        StringWriter stringWriter = new StringWriter();
        try {
            PropfindXml.getSerializer().write(propfind, stringWriter);
        } catch (Exception e) {
            // Serializer failures surface as an unchecked RuntimeException, not as the declared
            // IOException.
            throw new RuntimeException(e.getMessage(), e);
        }
        // Depth is "infinity" for any negative i and the number otherwise, e.g. 1 gives "1"; the
        // response goes to ResourceListConverter.
        return (List) execute2(new Request.Builder().url(str).header("Depth", i < 0 ? "infinity" : Integer.toString(i)).method("PROPFIND", RequestBody.create(parse, stringWriter.toString())).build(), new ResourceListConverter());
    }

    public void putResource(String str, byte[] bArr, String str2) throws IOException {
        execute2(new Request.Builder().url(str).put(RequestBody.create(MediaType.parse(str2), bArr)).headers(new Headers.Builder().build()).build(), new StatusCodeCheck(1));
    }
}
