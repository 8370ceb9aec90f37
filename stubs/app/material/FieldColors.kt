// Invented name app.material.FieldColors for androidx.compose.material3.TextFieldColors: an interface that
// the colours made by the text-field defaults implement.
package app.material

interface FieldColors
