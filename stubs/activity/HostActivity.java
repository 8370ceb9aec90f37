/* Invented name of androidx.activity.ComponentActivity (implemented by it). */
package activity;

public interface HostActivity {
}
