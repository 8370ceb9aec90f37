package b3;

/** Stands in for kotlin.coroutines.ContinuationInterceptor under the invented name b3.ContinuationInterceptor. */
public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor, f_2 {
}
