package u3;

/** Stands in for kotlinx.coroutines.Job under its R8 name u3.g0_2. */
public interface g0_2 extends kotlinx.coroutines.Job {
}
