/* R8 name of com.google.firebase.auth.FirebaseUser. */
package K2;

public abstract class h_2 extends com.google.firebase.auth.FirebaseUser {
}
