/*
 * A dictionary that BramsImeService.dictionaryFor hands to the suggestion task: lookup returns up
 * to limit words (a List of String) for the typed query.
 */
package app.dict;

public interface WordLookup {
    Object lookup(int limit, String query);
}
