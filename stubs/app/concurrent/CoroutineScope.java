package app.concurrent;

/** Stands in for kotlinx.coroutines.CoroutineScope under the invented name app.concurrent.CoroutineScope. */
public interface CoroutineScope extends u3.E_2 {
}
