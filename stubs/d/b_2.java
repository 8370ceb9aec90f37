// R8 name of the key lambda of androidx.activity.compose.rememberLauncherForActivityResult: a fresh UUID string.
package d;

public final class b_2 implements kotlin.jvm.functions.Function0<String> {
    /** The lambda's instance. */
    public static final b_2 i = new b_2();

    @Override
    public String invoke() {
        return java.util.UUID.randomUUID().toString();
    }
}
