/* Invented name of com.google.firebase.inject.Provider. */
package deps;

public interface AuthDependency extends com.google.firebase.inject.Provider<Object> {
}
