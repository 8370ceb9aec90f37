/*
 * Contract for reading lines, writing strings, and resetting.
 */
package app.dict;

import java.io.IOException;

public interface DictionaryStorage {
    String readLine() throws IOException;

    void reset();

    void write(String str) throws IOException;
}
