/*
 * The heartbeat's user agent source (Firebase's user agent publisher, as this code names it):
 * userAgent is the text of the library versions it was made with, holder the registry whose
 * payload set collects the versions registered later. join writes versions as "name/version"
 * separated by single spaces.
 */
package app.compat;

import java.util.Iterator;
import java.util.Set;

public final class UserAgentInfo {
    public final String userAgent;
    public final CallbackHolder holder;

    public UserAgentInfo(Set versions, CallbackHolder holder) {
        this.userAgent = join(versions);
        this.holder = holder;
    }

    public static String join(Set versions) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            sb.append(version.libraryName).append('/').append(version.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
