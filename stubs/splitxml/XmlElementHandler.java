/* Invented name of Play Core's XML element handler (called for each element of a parsed config). */
package splitxml;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public interface XmlElementHandler {
    void handle() throws IOException, XmlPullParserException;
}
