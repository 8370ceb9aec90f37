/*
 * Invented name of Play Core's split-install-error XML reader: parser = the XML being read,
 * config = the config it fills (splitInstallErrorCodeByModule).
 */
package splitxml;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class SplitXmlParser {
    public final XmlPullParser parser;
    public final Config config;

    public SplitXmlParser(XmlPullParser parser, Config config) {
        this.parser = parser;
        this.config = config;
    }

    public static class Config {
        public Map<String, Integer> splitInstallErrorCodeByModule = new HashMap<>();
    }
}
