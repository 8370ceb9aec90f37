package u3;

/** Stands in for kotlinx.coroutines.CoroutineScope under the invented name u3.CoroutineScope (same as u3.E_2). */
public interface CoroutineScope extends E_2 {
}
