package unnamed;

import com.belvolin.money.save.keep.moneysaver.webdav.model.Propfind;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the XML body of a PROPFIND request in the DAV: namespace. names are the properties
 * asked for when the body does not ask for all of them.
 */
public final class PropfindXml {
    public static final String[] names = {
            "resourcetype", "getcontenttype", "getcontentlength", "getlastmodified", "displayname"
    };

    private static final Serializer SERIALIZER = new Serializer();

    private PropfindXml() {
    }

    public static Serializer getSerializer() {
        return SERIALIZER;
    }

    public static final class Serializer {
        public void write(Propfind propfind, Writer writer) throws IOException {
            writer.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
            writer.write("<D:propfind xmlns:D=\"DAV:\">");
            if (propfind != null && propfind.getAllprop() != null) {
                writer.write("<D:allprop/>");
            } else {
                writer.write("<D:prop>");
                for (String name : names) {
                    writer.write("<D:" + name + "/>");
                }
                writer.write("</D:prop>");
            }
            writer.write("</D:propfind>");
            writer.flush();
        }
    }
}
