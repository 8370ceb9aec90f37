/*
 * Packs thirteen unrelated zero-argument actions into one callable object, chosen by kind, each
 * casting the stored target to the type that action needs. invoke switches on kind: some branches
 * compute and return a value from the target (a random float, a set of texts, a preference file, a
 * counter, a Boolean, an iterator), while others perform a side effect and return Unit. The caller
 * must pair each kind with a target of the matching runtime type, or the cast throws
 * ClassCastException.
 */
package app.art;

import app.dict.DictionaryTrie;
import app.keyboard2.EmojiPanel;
import app.layout.ItemBounds;
import app.emoji.Emoji;
import app.emoji.EmojiCategory;
import app.ui.BillingManager;
import app.ui.ColorMath;
import app.ui.LanguageModelManager;
import app.ui.SelectionState;
import app.ui.TranslationDownloader;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;

import com.briravo.bramskeyboard.settings.ImportThemeActivity;
import com.briravo.bramskeyboard.settings.RecapActivity;
import com.briravo.bramskeyboard.settings.VoicePermissionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaskDispatcher implements k3.a_2, app.functions.ClickAction {
    /**
     * Selects the branch invoke runs; fixed at construction.
     */
    public final int kind;
    /**
     * The object the selected branch acts on; its runtime type must match the kind.
     */
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Stays true unless case 11 finds the word missing.
        boolean present = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Mulberry32 step on the shared seed, mapped to [0, 1)
                Ref.IntRef seed = (Ref.IntRef) target;
                // The new state is written back before mixing, so each call on the same IntRef
                // yields the next number in the sequence; int addition and multiplication wrap on
                // overflow instead of failing.
                int state = seed.element + 1831565813;
                seed.element = state;
                int mixed = (state >>> 15) ^ state;
                int product = mixed * (state | 1);
                int result = (product + (((product >>> 7) ^ product) * (product | 61))) ^ product;
                // Masking with 0xffffffffL reads the mixed int as unsigned, so a negative int such
                // as -1 becomes 4294967295 rather than producing a negative fraction.
                return Float.valueOf((((result >>> 14) ^ result) & 0xffffffffL) / 4.2949673E9f);
            case 1:
                // Scans groups in order and stops at the first whose name equals "kaomoji"; later
                // groups with the same name are ignored.
                Iterator groupIterator = ((EmojiPanel) target).categories.iterator();
                Object match = null;
                while (groupIterator.hasNext()) {
                    Object next = groupIterator.next();
                    if (Intrinsics.areEqual(((EmojiCategory) next).name, "kaomoji")) {
                        match = next;
                        break;
                    }
                }
                EmojiCategory candidateGroup = (EmojiCategory) match;
                Set texts = null;
                if (candidateGroup != null) {
                    Iterable iterable = candidateGroup.emojis;
                    if (iterable != null) {
                        // Presizes the list to the collection's size, or 10 when the iterable's
                        // size isn't known.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator candidateIterator = iterable.iterator();
                        while (candidateIterator.hasNext()) {
                            arrayList.add(((Emoji) candidateIterator.next()).base);
                        }
                        // Converting to a set drops repeated texts, e.g. candidates "a", "b", "a"
                        // give two entries.
                        texts = CollectionsKt.toSet(arrayList);
                    }
                }
                if (texts != null) {
                    return texts;
                }
                // A missing group or a null candidate list yields an empty set rather than null.
                Set set = EmptySet.INSTANCE;
                return set;
            case 2:
                int importFlag = ImportThemeActivity.resultCanceled;
                ImportThemeActivity importThemeActivity = (ImportThemeActivity) target;
                // Sets result code 0 (Activity.RESULT_CANCELED) before finishing, so the launching
                // screen sees a cancellation.
                importThemeActivity.setResult(0);
                importThemeActivity.finish();
                return unit;
            case 3:
                List stops = ColorMath.gradientStops;
                // Returns whatever ColorMath.colorTemperatureToOffset computes from the target's
                // bounds.
                return ColorMath.colorTemperatureToOffset(((ItemBounds) target).getBounds());
            case 4:
                // Opens the named preference file in private mode (0) through the billing
                // manager's application context.
                return ((BillingManager) target).appContext.getSharedPreferences("pass_local_acks", 0);
            case 5:
                int recapFlag = RecapActivity.NONE;
                ((RecapActivity) target).finish();
                return unit;
            case 6:
                SharedPreferences sharedPreferences = (SharedPreferences) target;
                // Read-then-increment counter: a missing key returns 0 and stores 1, a stored 4
                // returns 4 and stores 5; apply writes asynchronously.
                int nextValue = sharedPreferences.getInt("next", 0);
                sharedPreferences.edit().putInt("next", nextValue + 1).apply();
                return Integer.valueOf(nextValue);
            case 7:
                ((SelectionState) target).hovered = true;
                return unit;
            case 8:
                // Cancels only when the manager holds a download helper; otherwise nothing
                // happens.
                if (((LanguageModelManager) target).downloadHelper != null) {
                    TranslationDownloader.cancelCurrent();
                }
                return unit;
            // Launches the target with a single match-all MIME pattern as input.
            case 9:
                ((ActivityResultLauncher) target).launch(new String[]{"*/*"});
                return unit;
            case 10:
                int voiceFlag = VoicePermissionActivity.DEFAULT;
                // Returns the activity's own private preference file under a fixed name.
                return ((VoicePermissionActivity) target).getSharedPreferences("brams_voice_permission", 0);
            case 11:
                // A negative index from indexOfWord means the fixed probe word is absent, which
                // turns the result false.
                if (((DictionaryTrie) target).indexOfWord("bramsparacento") < 0) {
                    present = false;
                }
                return Boolean.valueOf(present);
            case 12:
                // Each invoke hands out a fresh iterator over the target.
                return ((Iterable) target).iterator();
            default:
                // Unknown kinds return the target unchanged.
                return target;
        }
    }
}
