package unnamed;

import com.belvolin.money.save.keep.moneysaver.webdav.impl.SardineException;

import java.io.IOException;

import okhttp3.Response;

/**
 * Kind 0 answers whether the resource exists (2xx true, 404 false, anything else throws); kind 1
 * requires a 2xx status (e.g. after MKCOL) and answers true.
 */
public class SimpleResponseHandler implements ResponseConverter<Object> {
    private final int kind;

    public SimpleResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Response response) throws IOException {
        try {
            int code = response.code();
            if (response.isSuccessful()) {
                return Boolean.TRUE;
            }
            if (kind == 0 && code == 404) {
                return Boolean.FALSE;
            }
            throw new SardineException("Unexpected response", code, response.message());
        } finally {
            response.close();
        }
    }
}
