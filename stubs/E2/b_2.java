/* R8 name of a library listener type that the code only declares a field of (TouchState.gestureListener); its members are never called. */
package E2;

public interface b_2 {
}
