/*
 * What a picker hands to its state when an option is chosen (StateUpdater2 kind 23 stores it
 * unchanged). The code reads no member of it, so it is only a type that option classes implement.
 */
package app.ui;

public interface SelectedOption {
}
