/* Invented name of Play Core's digest source interface (signature verification reads a split's bytes through it). */
package splits;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    long size();

    void feedDigests(MessageDigest[] digests, long offset, int length) throws IOException;
}
