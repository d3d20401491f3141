package unnamed;

import com.belvolin.money.save.keep.moneysaver.webdav.impl.SardineException;

import java.io.IOException;

import okhttp3.Response;

/**
 * Accepts a response with a 2xx status and throws SardineException for any other. The kind
 * names the request in the message: 0 any request, 1 an upload.
 */
public class StatusCodeCheck implements ResponseConverter<Void> {
    private final int kind;

    public StatusCodeCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Void convert(Response response) throws IOException {
        try {
            if (!response.isSuccessful()) {
                throw new SardineException(kind == 1 ? "Upload failed" : "Request failed",
                        response.code(), response.message());
            }
            return null;
        } finally {
            response.close();
        }
    }
}
