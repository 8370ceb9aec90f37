// Name of androidx.compose.runtime.ComposerImpl/Composer as some files spell it: a step of the class
// chain of Composer aliases (see runtime.ComposeContext, which holds the invented members, and
// L.o_2, which holds the R8 ones). ComposerImpl, the one composer, extends it.
package runtime;

public abstract class ComposeSession extends runtime.ComposeContext {
}
