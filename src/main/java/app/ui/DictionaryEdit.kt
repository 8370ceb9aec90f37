/*
 * The name the word-list screens (ComposeHelpers.removeItemWithUndo) give a removal from the user
 * dictionary that can be undone: what WordLookup hands back, a ResultBundle.
 */
package app.ui

typealias DictionaryEdit = app.dict.ResultBundle
