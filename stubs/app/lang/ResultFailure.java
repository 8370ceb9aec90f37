package app.lang;

/** Stands in for kotlin.Result.Failure under the invented name app.lang.ResultFailure: X2.g_2 (the failed Result value) implements it. */
public interface ResultFailure {
}
