/*
 * A removal that can still be undone: its key restarts the screen's timeout, msg labels the undo
 * button and restore puts the item back.
 */
package app.ui

class PendingUndo(val key: Int, val msg: String, val restore: () -> Unit)
