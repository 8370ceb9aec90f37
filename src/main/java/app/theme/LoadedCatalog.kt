/*
 * The name Kotlin callers (ComposeHelpers.loadNewestCatalog) give the "valid, newer catalogue"
 * result of a catalogue check; it is CatalogUpdate.
 */
package app.theme

typealias LoadedCatalog = CatalogUpdate
