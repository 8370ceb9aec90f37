package lang;

/** Stands in for kotlin.Result.Failure under the invented name lang.Failure: X2.g_2 (the failed Result value) implements it. */
public interface Failure {
}
