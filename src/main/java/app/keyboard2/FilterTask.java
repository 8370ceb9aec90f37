/*
 * Filters and shows completion candidates for a typed prefix in two steps that share this class.
 * The constructor that takes the service first builds the lookup job. That job prepares the
 * engine's prefix index, gathers matching words plus inline completions, removes case-insensitive
 * duplicates and posts a display job, built with the other constructor, to the main handler. The
 * display job shows the candidates only if pendingKeyCount still equals the captured requestId.
 */
package app.keyboard2;

import app.dict.SpellSuggester;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTask implements Runnable {
    /**
     * 0 is the display job and 1 is the lookup job; the argument order of the two constructors
     * tells them apart.
     */
    public final int mode;
    public final int requestId;
    public final BramsImeService service;
    public final List words;
    public final String prefix;

    public FilterTask(int requestId, BramsImeService service, List words, String prefix) {
        this.mode = 0;
        this.requestId = requestId;
        this.service = service;
        this.words = words;
        this.prefix = prefix;
    }

    public FilterTask(BramsImeService service, String prefix, List words, int requestId) {
        this.mode = 1;
        this.service = service;
        this.prefix = prefix;
        this.words = words;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        Iterable completions;
        switch (this.mode) {
            case 0:
                BramsImeService bramsImeService = this.service;
                if (this.requestId == bramsImeService.pendingKeyCount) {
                    List list = this.words;
                    if (!list.isEmpty()) {
                        // A lone candidate that equals the prefix apart from case adds nothing, so
                        // the strip is cleared.
                        if (list.size() == 1) {
                            String single = (String) list.get(0);
                            if (single == null ? false : single.equalsIgnoreCase(this.prefix)) {
                                bramsImeService.clearCandidates();
                                return;
                            }
                        }
                        // Slot order is second, first, third, which puts the leading candidate in
                        // the middle.
                        List ordered = Y2.l_2.t0(new String[]{(String) Y2.m_2.r0(1, list), (String) Y2.m_2.r0(0, list), (String) Y2.m_2.r0(2, list)});
                        ArrayList arrayList = new ArrayList(Y2.n_2.b0(ordered, 10));
                        Iterator it = ordered.iterator();
                        while (it.hasNext()) {
                            String candidate = (String) it.next();
                            arrayList.add(candidate != null ? new PopupOption(candidate, OptionKind.NORMAL) : null);
                        }
                        bramsImeService.setCandidates(-1, arrayList);
                        bramsImeService.completionsShown = true;
                        return;
                    }
                    // An empty candidate list also clears the strip.
                    bramsImeService.clearCandidates();
                }
                return;
            default:
                BramsImeService bramsImeService2 = this.service;
                SpellSuggester spellSuggester = bramsImeService2.engine;
                if (spellSuggester == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                // The prefix index is prepared on every lookup, before any query.
                spellSuggester.prefixIndex.prepare();
                if (bramsImeService2.isInlineCompletionEnabled()) {
                    SpellSuggester spellSuggester2 = bramsImeService2.engine;
                    if (spellSuggester2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    // Inline completions are looked up only when enabled; otherwise only the
                    // passed words can match.
                    completions = spellSuggester2.prefixIndex.lookup(3, 1, this.prefix);
                } else {
                    completions = EmptyList.INSTANCE;
                }
                ArrayList matching = new ArrayList();
                Iterator wordIterator = this.words.iterator();
                while (wordIterator.hasNext()) {
                    Object word = wordIterator.next();
                    if (t3.r_2.x((String) word, this.prefix, true)) {
                        matching.add(word);
                    }
                }
                ArrayList merged = Y2.m_2.C0(matching, completions);
                HashSet hashSet = new HashSet();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = merged.iterator();
                while (it2.hasNext()) {
                    Object candidate = it2.next();
                    // Duplicates are judged by their lowercase form under Locale.ROOT and the
                    // first spelling wins, so "Paris" before "paris" keeps "Paris".
                    String lowered = ((String) candidate).toLowerCase(Locale.ROOT);
                    if (hashSet.add(lowered)) {
                        arrayList2.add(candidate);
                    }
                }
                // The capped list goes back through a new display task that carries the same
                // requestId, so typing in between makes it stale.
                bramsImeService2.mainHandler.post(new FilterTask(this.requestId, bramsImeService2, Y2.m_2.K0(arrayList2, 3), this.prefix));
                return;
        }
    }
}
