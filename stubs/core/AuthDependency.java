/* Invented name of com.google.firebase.inject.Provider. */
package core;

public interface AuthDependency extends com.google.firebase.inject.Provider<Object> {
}
