/*
 * Works with backup files in a WebDAV folder. The constructor builds an OkHttp-backed client with
 * credential authentication and resolves the folder URL. ensureDirectories creates that folder
 * level by level, listBackups reads its contents with PROPFIND, and downloadFile streams one file.
 * buildUrl is shared by all of them to append encoded path segments to a base. newBackupFileName
 * turns the current time into a name using the per-instance date format.
 */
package unnamed;

import android.text.TextUtils;

import com.belvolin.money.save.keep.moneysaver.ui.backup.CloudBackupFileItem;
import com.belvolin.money.save.keep.moneysaver.webdav.impl.SardineException;
import com.belvolin.money.save.keep.moneysaver.webdav.model.Allprop;
import com.belvolin.money.save.keep.moneysaver.webdav.model.Propfind;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CloudBackupClient {
    public final WebDavApi client;
    public final String baseUrl;
    public final String path;
    public final String url;
    public SimpleDateFormat dateFormat;

    public CloudBackupClient(String baseUrl, String path, String username, String password) {
        // Timestamp pattern of year, month, day, hour, minute and second with no separators;
        // SimpleDateFormat is not thread-safe, which is why newBackupFileName is synchronized.
        this.dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        this.baseUrl = baseUrl;
        this.path = path;
        // Resolved once; listBackups lists this folder URL and downloadFile resolves file paths
        // against it.
        this.url = this.buildUrl(baseUrl, path);
        WebDavApi rawClient = new OkHttpWebDavClient();
        // Derives a new OkHttpClient from the wrapper's default one, adds a
        // CredentialsAuthenticator built from the given username and password, and swaps it back
        // in, so every request through client goes through that authenticator.
        OkHttpClient.Builder builder = ((OkHttpWebDavClient)rawClient).httpClient.newBuilder();
        Authenticator authenticator = new CredentialsAuthenticator(username, password);
        builder.authenticator(authenticator);
        ((OkHttpWebDavClient)rawClient).httpClient = builder.build();
        this.client = rawClient;
    }

    /**
     * Appends each non-empty segment of path, split on the file separator, URL-encoded as UTF-8,
     * adding a slash only when the URL does not already end with one. Example: a base ending in
     * /dav with path a//b c gives .../dav/a/b+c, because the empty segment is skipped and
     * URLEncoder turns the space into a plus sign.
     */
    public final String buildUrl(String baseUrl, String path) {
        if (TextUtils.isEmpty(path)) {
            return baseUrl;
        } else {
            String[] parts = path.split(File.separator);
            // A path made only of separators splits into an empty array, so the base is returned
            // unchanged.
            if (parts.length <= 0) {
                return baseUrl;
            } else {
                String url = baseUrl;
                String[] remainingParts = parts;

                for(int i = 0; i < remainingParts.length; ++i) {
                    String part = remainingParts[i];
                    if (!TextUtils.isEmpty(part)) {
                        if (!url.endsWith("/")) {
                            url = TextHelper.concat(url, "/");
                        }

                        try {
                            url = url + URLEncoder.encode(part, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            url = TextHelper.concat(url, part);
                        }
                    }
                }

                return url;
            }
        }
    }

    /**
     * Walks from path up through File.getParentFile, inserting each level at the front so the list
     * runs top-down; for example a/b/c yields a, a/b, a/b/c. Each level is probed with HEAD and
     * created with MKCOL only when the probe returns false, parents first, because MKCOL needs an
     * existing parent. An IOException on one level is printed and the loop moves on to the next
     * level.
     */
    public void ensureDirectories() throws IOException {
        ArrayList paths = null;
        if (!TextUtils.isEmpty(this.path)) {
            paths = new ArrayList();
            for (File folder = new File(this.path); folder != null; folder = folder.getParentFile()) {
                paths.add(0, folder.getPath());
            }
        }
        if (paths != null && !paths.isEmpty()) {
            for (int counter = 0; counter < paths.size(); ++counter) {
                String folderCurrentUrl = this.buildUrl(this.baseUrl, (String)paths.get(counter));
                try {
                    OkHttpWebDavClient webDavClient = (OkHttpWebDavClient) this.client;
                    if (!(Boolean) webDavClient.execute(new Request.Builder().url(folderCurrentUrl).method("HEAD", null).build(), new SimpleResponseHandler(0))) {
                        OkHttpWebDavClient folderClient = (OkHttpWebDavClient) this.client;
                        folderClient.execute(new Request.Builder().url(folderCurrentUrl).method("MKCOL", null).build(), new SimpleResponseHandler(1));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Produces names like BACKUP-<timestamp>.hmb; two calls within the same second return the same
     * name.
     */
    public final synchronized String newBackupFileName() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder builder = new StringBuilder("BACKUP-");
        builder.append(dateFormat.format(calendar.getTime()));
        builder.append(".hmb");
        return builder.toString();
    }

    /**
     * Sends a depth-1 PROPFIND with allprop to the folder URL, which returns the folder and its
     * direct children, then drops entries whose content type is httpd/unix-directory. Returns null
     * for an empty listing or a 404 and rethrows other server errors.
     */
    public List<CloudBackupFileItem> listBackups() throws IOException {
        try {
            ArrayList cloudBackupFileItems = new ArrayList();
            OkHttpWebDavClient webDavClient = (OkHttpWebDavClient) this.client;
            Propfind propfind = new Propfind();
            propfind.setAllprop(new Allprop());
            List<WebDavResource> webDavResourceList = webDavClient.propfind(this.url, 1, propfind);
            if (webDavResourceList != null && !webDavResourceList.isEmpty()) {
                for (int i = 0; i < webDavResourceList.size(); ++i) {
                    if ("httpd/unix-directory".equals(((WebDavResource)webDavResourceList.get(i)).props.contentType)) {
                        webDavResourceList.remove(i);
                        // Steps back after a removal so that the element shifted into index i is
                        // still checked.
                        --i;
                    }
                }
                for (int i = 0; i < webDavResourceList.size(); ++i) {
                    WebDavResource webDavResource = (WebDavResource)webDavResourceList.get(i);
                    String fileName = webDavResource.href.getPath();
                    try {
                        // The trailing slash is stripped first so that a path ending in /x.hmb/
                        // still yields x.hmb; 47 is the character code of '/'.
                        if (fileName.endsWith("/")) {
                            fileName = fileName.substring(0, fileName.length() - 1);
                        }
                        fileName = fileName.substring(fileName.lastIndexOf(47) + 1);
                    } catch (StringIndexOutOfBoundsException e) {
                        WebDavResource.log.warning(String.format("Failed to parse name from path %s", new Object[]{fileName}));
                        fileName = null;
                    }
                    // The parsed name fills both the first and the last constructor argument and
                    // is null when parsing failed.
                    cloudBackupFileItems.add(
                            new CloudBackupFileItem(fileName,
                                    webDavResource.props.modified.getTime(),
                                    webDavResource.props.contentLength, fileName));
                }
                return cloudBackupFileItems;
            } else {
                return null;
            }
        } catch (SardineException e) {
            if (e.getStatusCode() != 404) {
                throw e;
            } else {
                return null;
            }
        }
    }

    /**
     * Resolves path against the folder URL rather than baseUrl and sends a GET with an empty
     * header set; InputStreamResponseHandler turns the response into the returned stream.
     */
    public InputStream downloadFile(String path) throws IOException {
        String fileUrl = this.buildUrl(this.url, path);
        OkHttpWebDavClient webDavClient = (OkHttpWebDavClient) this.client;
        Headers headers = Headers.of(Collections.emptyMap());
        return (InputStream) webDavClient.execute(new Request.Builder().url(fileUrl).get().headers(headers).build(), new InputStreamResponseHandler());
    }
}
