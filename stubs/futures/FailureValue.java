/* Invented name of AbstractResolvableFuture.Failure, the value of a future that failed. */
package futures;

public class FailureValue extends androidx.concurrent.futures.AbstractResolvableFuture.Failure {
    public FailureValue(Throwable exception) {
        super(exception);
    }
}
