/*
 * The name the word-list screens (ComposeHelpers.removeItemWithUndo) give a change of the user
 * dictionary that can be undone: the ResultBundle that a removal hands back (UserDictionary's
 * WordUndo, or WordLookup's keep) and UserDictionary.undo applies.
 */
package app.ui

typealias DictionaryEdit = app.dict.ResultBundle
