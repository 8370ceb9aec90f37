/*
 * Holds one fixed upper-case hex digest in a shared set for lookups.
 */
package app.theme;

import java.util.Set;

/** Known digests, as upper-case hex. */
public abstract class ThemeHashes {
    public static final Set hashes = Y2.G_2.V("59D902CF931FC260144DF37144BA14791461CD1542E450EB594690BB58325FED");
}
