/*
 * R8 name of com.google.firebase.components.ComponentFactory as the app's classes implement it:
 * their create method carries its R8 name and the container's R8 type, so none is declared here.
 */
package M2;

public interface e_2 {
}
