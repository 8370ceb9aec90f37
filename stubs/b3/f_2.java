package b3;

/** Stands in for kotlin.coroutines.CoroutineContext.Element under its R8 name b3.f_2. */
public interface f_2 extends CoroutineContext, kotlin.coroutines.CoroutineContext.Element {
}
