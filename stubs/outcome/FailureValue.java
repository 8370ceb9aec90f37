package outcome;

/** Stands in for kotlin.Result.Failure under the invented name outcome.FailureValue: X2.g_2 (the failed Result value) implements it. */
public interface FailureValue {
}
