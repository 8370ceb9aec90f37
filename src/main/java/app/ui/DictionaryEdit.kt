/*
 * The name the word-list screens (ComposeHelpers.removeItemWithUndo) give a removal from the user
 * dictionary that can be undone: the WordUndo that UserDictionary.remove hands back and
 * UserDictionary.undo applies.
 */
package app.ui

typealias DictionaryEdit = app.dict.WordUndo
