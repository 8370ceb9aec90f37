package coroutines;

/** Stands in for kotlinx.coroutines.Job under the invented name coroutines.Job. */
public interface Job extends kotlinx.coroutines.Job {
}
