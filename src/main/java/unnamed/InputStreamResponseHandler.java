package unnamed;

import com.belvolin.money.save.keep.moneysaver.webdav.impl.SardineException;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * The body of a successful download as a stream; the caller closes it. Any other status throws
 * SardineException.
 */
public class InputStreamResponseHandler implements ResponseConverter<InputStream> {

    @Override
    public InputStream convert(Response response) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            int code = response.code();
            String message = response.message();
            response.close();
            throw new SardineException("Download failed", code, message);
        }
        return response.body().byteStream();
    }
}
