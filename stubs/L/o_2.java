// R8 name of androidx.compose.runtime.ComposerImpl (the Composer that the Java code is handed). A
// class because the code reads its fields O (inserting) and P (compoundKeyHash); ComposerImpl
// extends it. Each member hands on to the real Composer member named beside it.
package L;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalHashMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function0;

public abstract class o_2 extends runtime.ComposeSession {
    /** getInserting(). */
    public boolean O;
    /** getCompoundKeyHash(). */
    public int P;

    /** startReplaceableGroup. */
    @Override
    public void W(int key) {
        startReplaceableGroup(key);
    }

    /** end(isNode): endNode() or endReplaceableGroup(). */
    @Override
    public void r(boolean isNode) {
        end(isNode);
    }

    /** endReplaceableGroup. */
    public void u() {
        endReplaceableGroup();
    }

    /** endNode. */
    public void t() {
        endNode();
    }

    /** rememberedValue. */
    @Override
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    @Override
    public void i0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object). */
    @Override
    public boolean f(Object value) {
        return changed(value);
    }

    /** changed(boolean). */
    @Override
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(float). */
    public boolean c(float value) {
        return changed(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(long). */
    public boolean e(long value) {
        return changed(value);
    }

    /** changedInstance. */
    @Override
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** skipToGroupEnd. */
    @Override
    public void Q() {
        skipToGroupEnd();
    }

    /** getSkipping. */
    @Override
    public boolean D() {
        return getSkipping();
    }

    /** getInserting. */
    public boolean C() {
        return getInserting();
    }

    /** startReusableNode. */
    public void Z() {
        startReusableNode();
    }

    /** createNode. */
    public void m(Function0 factory) {
        createNode(factory);
    }

    /** useNode. */
    public void l0() {
        useNode();
    }

    /** getCurrentCompositionLocalMap. */
    public PersistentCompositionLocalHashMap n() {
        return getCurrentCompositionLocalMap();
    }

    /** getCurrentCompositionLocalMap. */
    public PersistentCompositionLocalHashMap z() {
        return getCurrentCompositionLocalMap();
    }

    /** consume. */
    @Override
    public Object k(CompositionLocal key) {
        return consume(key);
    }

    /** startRestartGroup. */
    public androidx.compose.runtime.ComposerImpl X(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup. */
    public RecomposeScopeImpl v() {
        return endRestartGroup();
    }

    /** startMovableGroup. */
    public void U(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** startDefaults. */
    public void S() {
        startDefaults();
    }

    /** getDefaultsInvalid. */
    public boolean B() {
        return getDefaultsInvalid();
    }

    /** endDefaults. */
    public void s() {
        endDefaults();
    }
}
