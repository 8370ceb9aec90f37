package scope;

/** Stands in for kotlinx.coroutines.CoroutineScope under the invented name scope.CoroutineScope. */
public interface CoroutineScope extends u3.E_2 {
}
