package app.result;

/** Stands in for kotlin.Result.Failure under the invented name app.result.Failure: X2.g_2 (the failed Result value) implements it. */
public interface Failure {
}
