// Invented name for Jetpack Compose's androidx.compose.ui.text.input.TextFieldValue (stand-in in stubs/androidx/compose/ui/text/input/Input.kt):
// an interface for the value as the input-service code passes it; TextFieldValue implements it.
package app.tasks;

public interface InputValue {
}
