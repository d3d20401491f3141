package unnamed;

import java.net.URI;
import java.util.Date;
import java.util.logging.Logger;

/**
 * One resource of a PROPFIND answer: its href and the properties the backup list reads. A
 * collection has the content type "httpd/unix-directory".
 */
public class WebDavResource {
    public static final Logger log = Logger.getLogger(WebDavResource.class.getName());
    public static final String DIRECTORY_CONTENT_TYPE = "httpd/unix-directory";

    public final URI href;
    public final Props props;

    public WebDavResource(URI href, Props props) {
        this.href = href;
        this.props = props;
    }

    /**
     * The DAV properties of a resource; a missing date is the epoch and a missing length -1.
     */
    public static final class Props {
        public String contentType;
        public Date modified = new Date(0L);
        public long contentLength = -1L;
        public String displayName;
        public boolean collection;
    }
}
