/*
 * The name Kotlin callers (ComposeHelpers.loadNewestCatalog) give the parsed pack catalogue; it is
 * PopupSlot (version, format and the DictionaryPack files).
 */
package app.theme

typealias Catalog = PopupSlot
