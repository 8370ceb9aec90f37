package u3;

/** Stands in for kotlinx.coroutines.CompletableJob under its R8 name u3.B0_2. */
public interface B0_2 extends kotlinx.coroutines.CompletableJob {
}
