package core;

/** Stands in for kotlin.Result.Failure under the invented name core.Failure: X2.g_2 (the failed Result value) implements it. */
public interface Failure {
}
