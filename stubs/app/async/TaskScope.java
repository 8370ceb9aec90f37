// Name of kotlinx.coroutines.CoroutineScope as SettingsGroupContent5 spells it: a step of its alias chain
// (CoroutineScope > u3.E_2 > this), so the scope it holds goes on as a u3.E_2.
package app.async;

public interface TaskScope extends u3.E_2 {
}
