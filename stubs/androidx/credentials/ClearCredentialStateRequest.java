/* Stands in for androidx.credentials.ClearCredentialStateRequest. */
package androidx.credentials;

public class ClearCredentialStateRequest {
}
