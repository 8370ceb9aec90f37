/* Invented name of a library converter interface (value to text), implemented by the merged CallbackHolder. */
package convert;

public interface StringConverter {
    String convert(Object value);
}
