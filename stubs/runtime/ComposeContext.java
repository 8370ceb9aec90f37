// Invented name for androidx.compose.runtime.Composer (its implementation ComposerImpl). The top of
// the class chain of Composer aliases: the code reads the fields `inserting` and `compoundKeyHash`
// on these names, so they are classes, and ComposerImpl, the one composer, extends them all
// (runtime.ComposeContext > runtime.ComposeSession > L.o_2 > app.frame.Composer >
// app.frame.UiComposer > app.frame.ComposeContext > L.ComposerImpl > ComposerImpl). Each invented
// member hands on to the real Composer member that it names.
package runtime;

import androidx.compose.runtime.PersistentCompositionLocalHashMap;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class ComposeContext implements androidx.compose.runtime.Composer, L.Composer, frame.UiComposer {
    /** Composer.getInserting(), kept up to date by ComposerImpl. */
    public boolean inserting;
    /** Composer.getCompoundKeyHash(), kept up to date by ComposerImpl. */
    public int compoundKeyHash;

    @Override
    public abstract androidx.compose.runtime.ComposerImpl startRestartGroup(int key);

    @Override
    public abstract RecomposeScopeImpl endRestartGroup();

    @Override
    public abstract PersistentCompositionLocalHashMap getCurrentCompositionLocalMap();

    public void startGroup(int key) {
        startReplaceableGroup(key);
    }

    /** end(isNode): endNode() when true, endReplaceableGroup() when false. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    @Override
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceable(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    @Override
    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public PersistentCompositionLocalHashMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalHashMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalHashMap getCurrentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalHashMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalHashMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    @Override
    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }
}
