/*
 * Turns the HTTP answer of a WebDAV PROPFIND into a list of WebDavResource. convert checks the
 * HTTP status, reads the body and hands the text to parse. parse is a single pass of a
 * namespace-aware pull parser that tracks the open response and the open propstat. At the end of
 * each propstat with a 2xx status, its properties are merged into the response. At the end of each
 * response that has an href, one resource is added. isOkStatus, parseDate and toUri read the
 * status line, the date and the href.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.webdav.impl.SardineException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Response;

/**
 * Reads the DAV:multistatus answer of a PROPFIND into WebDavResources, one per DAV:response, with
 * the properties of its 2xx propstat. A status other than 2xx throws SardineException.
 */
public class ResourceListConverter implements ResponseConverter<List<WebDavResource>> {
    private static final String DAV = "DAV:";

    @Override
    public List<WebDavResource> convert(Response response) throws IOException {
        // The finally block closes the response both when the status check throws and after the
        // body is read, so it is released on every path; a missing body is read as empty text.
        String body;
        try {
            if (!response.isSuccessful()) {
                throw new SardineException("PROPFIND failed", response.code(), response.message());
            }
            body = response.body() == null ? "" : response.body().string();
        } finally {
            response.close();
        }
        try {
            return parse(body);
        } catch (XmlPullParserException e) {
            // Parser errors become IOException, the only checked exception the ResponseConverter
            // contract lets convert throw.
            throw new IOException("Malformed multistatus answer: " + e.getMessage(), e);
        }
    }

    public static List<WebDavResource> parse(String xml) throws XmlPullParserException, IOException {
        List<WebDavResource> resources = new ArrayList<>();
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespaces on, getNamespace gives "DAV:" for DAV elements whatever prefix the
        // server uses, so d:href and D:href both match.
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(xml));

        // href and props belong to the open DAV:response, and props is null outside one. stat is
        // the open propstat, null outside one. statOk starts true, so a propstat without a status
        // counts as 2xx.
        String href = null;
        WebDavResource.Props props = null;
        WebDavResource.Props stat = null;
        boolean statOk = true;
        StringBuilder text = new StringBuilder();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            String name = parser.getName();
            boolean dav = DAV.equals(parser.getNamespace());
            if (event == XmlPullParser.START_TAG) {
                // Text is cleared at each start tag and after each DAV end tag, so an end tag sees
                // only the characters since the last tag, e.g. the href's own text.
                text.setLength(0);
                if (dav && "response".equals(name)) {
                    href = null;
                    props = new WebDavResource.Props();
                } else if (dav && "propstat".equals(name)) {
                    stat = new WebDavResource.Props();
                    statOk = true;
                } else if (dav && "collection".equals(name) && stat != null) {
                    stat.collection = true;
                }
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG && dav) {
                String value = text.toString().trim();
                // The href is taken only outside a propstat, so an href nested in a property value
                // does not replace the response's own href.
                if ("href".equals(name) && props != null && stat == null) {
                    href = value;
                } else if ("status".equals(name) && stat != null) {
                    // The status only sets a flag. Properties read before it in the same propstat
                    // stay in stat and are dropped at the propstat's end if the status is not 2xx.
                    statOk = isOkStatus(value);
                } else if (stat != null && "getcontenttype".equals(name)) {
                    stat.contentType = value;
                } else if (stat != null && "getcontentlength".equals(name)) {
                    try {
                        stat.contentLength = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        // -1 marks an unreadable length, which merge treats as absent.
                        stat.contentLength = -1L;
                    }
                } else if (stat != null && "getlastmodified".equals(name)) {
                    stat.modified = parseDate(value);
                } else if (stat != null && "displayname".equals(name)) {
                    stat.displayName = value;
                } else if ("propstat".equals(name) && stat != null) {
                    // A 404 propstat listing properties the server lacks is not merged, so those
                    // properties stay unset.
                    if (statOk && props != null) {
                        merge(props, stat);
                    }
                    stat = null;
                } else if ("response".equals(name) && props != null) {
                    if (href != null) {
                        // A collection's content type becomes the directory type, overriding any
                        // getcontenttype. A response without an href adds nothing.
                        if (props.collection) {
                            props.contentType = WebDavResource.DIRECTORY_CONTENT_TYPE;
                        }
                        resources.add(new WebDavResource(toUri(href), props));
                    }
                    props = null;
                }
                text.setLength(0);
            }
            event = parser.next();
        }
        return resources;
    }

    private static void merge(WebDavResource.Props into, WebDavResource.Props from) {
        // Only present values are copied: a non-null type or name, a length of 0 or more, and a
        // date other than the epoch; collection is ORed. With two 2xx propstats, a value in the
        // later one wins.
        if (from.contentType != null) into.contentType = from.contentType;
        if (from.contentLength >= 0) into.contentLength = from.contentLength;
        if (from.modified.getTime() != 0L) into.modified = from.modified;
        if (from.displayName != null) into.displayName = from.displayName;
        into.collection |= from.collection;
    }

    /**
     * "HTTP/1.1 200 OK" and the like; a propstat without a readable status counts as OK.
     */
    private static boolean isOkStatus(String status) {
        String[] parts = status.split(" ");
        // "HTTP/1.1 404 Not Found" gives code "404" and so false; an empty status has one part and
        // gives true.
        if (parts.length < 2) {
            return true;
        }
        return parts[1].startsWith("2");
    }

    /**
     * getlastmodified is an RFC 1123 date, e.g. "Sun, 06 Nov 1994 08:49:37 GMT"; an unreadable one
     * gives the epoch.
     */
    private static Date parseDate(String value) {
        // Locale.US lets English day and month names parse on any device locale; a new formatter
        // per call means no SimpleDateFormat is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return new Date(0L);
        }
    }

    /**
     * The href as a URI; an href with characters a URI may not hold (e.g. a space) has them quoted.
     */
    private static URI toUri(String href) {
        try {
            // The strict parse is tried first. An absolute href is split by URL and rebuilt with
            // the multi-part URI constructor, which quotes illegal characters. A path-only href
            // such as "/dav/My File.txt" becomes "/dav/My%20File.txt". If rebuilding fails as
            // well, the first IllegalArgumentException is rethrown.
            return URI.create(href);
        } catch (IllegalArgumentException e) {
            try {
                if (href.contains("://")) {
                    URL url = new URL(href);
                    return new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(),
                            url.getPath(), url.getQuery(), url.getRef());
                }
                return new URI(null, null, href, null);
            } catch (MalformedURLException | URISyntaxException invalid) {
                throw e;
            }
        }
    }
}
