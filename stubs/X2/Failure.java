package X2;

/** Stands in for kotlin.Result.Failure under the invented name X2.Failure: X2.g_2 implements it. */
public interface Failure {
}
