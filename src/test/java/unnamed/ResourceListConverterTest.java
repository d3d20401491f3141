package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * The PROPFIND answer of a WebDAV server (as Apache mod_dav sends it) is read into the backup
 * folder's resources: the folder itself as a directory, each file with its size and date.
 */
public class ResourceListConverterTest {

    private static final String MULTISTATUS = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
            + "<D:multistatus xmlns:D=\"DAV:\" xmlns:ns0=\"DAV:\">\n"
            + "<D:response xmlns:lp1=\"DAV:\" xmlns:lp2=\"http://apache.org/dav/props/\">\n"
            + "<D:href>/HaoMao/Backups/</D:href>\n"
            + "<D:propstat><D:prop>\n"
            + "<lp1:resourcetype><D:collection/></lp1:resourcetype>\n"
            + "<lp1:getlastmodified>Wed, 16 Dec 2026 06:38:12 GMT</lp1:getlastmodified>\n"
            + "</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat>\n"
            + "</D:response>\n"
            + "<D:response xmlns:lp1=\"DAV:\" xmlns:lp2=\"http://apache.org/dav/props/\">\n"
            + "<D:href>/HaoMao/Backups/BACKUP-20261216063812.hmb</D:href>\n"
            + "<D:propstat><D:prop>\n"
            + "<lp1:resourcetype/>\n"
            + "<lp1:getcontentlength>12</lp1:getcontentlength>\n"
            + "<lp1:getlastmodified>Wed, 16 Dec 2026 06:38:12 GMT</lp1:getlastmodified>\n"
            + "</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat>\n"
            + "<D:propstat><D:prop><D:displayname/></D:prop>"
            + "<D:status>HTTP/1.1 404 Not Found</D:status></D:propstat>\n"
            + "</D:response>\n"
            + "</D:multistatus>";

    @Test
    public void multistatusGivesTheFolderAndItsBackupFile() throws Exception {
        List<WebDavResource> resources = ResourceListConverter.parse(MULTISTATUS);

        assertEquals(2, resources.size());
        WebDavResource folder = resources.get(0);
        assertEquals("/HaoMao/Backups/", folder.href.getPath());
        assertEquals(WebDavResource.DIRECTORY_CONTENT_TYPE, folder.props.contentType);

        WebDavResource file = resources.get(1);
        assertEquals("/HaoMao/Backups/BACKUP-20261216063812.hmb", file.href.getPath());
        assertFalse(WebDavResource.DIRECTORY_CONTENT_TYPE.equals(file.props.contentType));
        assertEquals(12L, file.props.contentLength);
        // Wed, 16 Dec 2026 06:38:12 GMT
        assertEquals(1797403092000L, file.props.modified.getTime());
    }

    @Test
    public void backupFolderUrlEncodesEachSegment() {
        CloudBackupClient client = new CloudBackupClient("https://dav.example", "HaoMao/My Backups", "u", "p");
        assertEquals("https://dav.example/HaoMao/My+Backups", client.url);
        assertTrue(client.newBackupFileName().matches("BACKUP-\\d{14}\\.hmb"));
    }
}
