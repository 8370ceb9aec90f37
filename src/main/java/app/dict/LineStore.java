/*
 * A store that holds one text (the user dictionary's lines): readLine gives back the whole stored
 * text, or null when nothing is stored; write replaces it; reset forgets it.
 */
package app.dict;

public interface LineStore {
    void reset();

    void write(String text);

    String readLine();
}
