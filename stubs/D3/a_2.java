package D3;

/** Stands in for kotlinx.coroutines.sync.Mutex under its R8 name D3.a_2. */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
