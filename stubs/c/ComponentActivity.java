/* Invented name (in the R8 package) of androidx.activity.ComponentActivity, the same class as c.l_2. */
package c;

public class ComponentActivity extends l_2 {
}
