package base;

/** Stands in for kotlin.Result.Failure under the invented name base.Failure: X2.g_2 (the failed Result value) implements it. */
public interface Failure {
}
