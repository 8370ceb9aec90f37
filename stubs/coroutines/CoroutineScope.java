package coroutines;

/** Stands in for kotlinx.coroutines.CoroutineScope under the invented name coroutines.CoroutineScope. */
public interface CoroutineScope extends u3.E_2 {
}
