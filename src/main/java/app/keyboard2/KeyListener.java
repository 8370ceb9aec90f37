/*
 * Receiver of key presses from a self-drawn panel. The input method service implements it; the
 * panels cast it back to the service (BramsImeService).
 */
package app.keyboard2;

public interface KeyListener {}
