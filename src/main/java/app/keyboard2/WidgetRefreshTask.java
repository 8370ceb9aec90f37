/*
 * Carries one of two deferred jobs, picked by the constructor used. The constructor taking the IME
 * service builds candidate slots from two string lists, deduplicated by their digits, and drops
 * the work when the service's pendingKeyCount no longer equals the captured id. The constructor
 * taking a callback and widget ids refreshes those app widgets and then always runs the callback.
 */
package app.keyboard2;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget.WidgetUpdater;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class WidgetRefreshTask implements Runnable {
    /**
     * Selects the branch in run: 0 builds candidates and 1 refreshes widgets.
     */
    public final int mode;
    public final Context context;
    public final Object payload;
    public final int id;
    public final Object extra;

    public WidgetRefreshTask(int id, BramsImeService bramsImeService, ArrayList arrayList, List list) {
        this.mode = 0;
        this.id = id;
        this.context = bramsImeService;
        this.payload = arrayList;
        this.extra = list;
    }

    public WidgetRefreshTask(int id, Context context, Function0 callback, int[] widgetIds) {
        this.mode = 1;
        this.context = context;
        this.payload = callback;
        this.id = id;
        this.extra = widgetIds;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        int id = this.id;
        Object payload = this.payload;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                BramsImeService bramsImeService = (BramsImeService) context;
                // A mismatch means newer key input arrived after this task was created, so the
                // result is stale and is dropped without touching the candidates.
                if (id == bramsImeService.pendingKeyCount) {
                    ArrayList merged = Y2.m_2.C0((ArrayList) payload, (Iterable) extra);
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = merged.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // Entries that share the same digits count as duplicates
                        StringBuilder sb = new StringBuilder();
                        for (int index = 0; index < str.length(); index++) {
                            char charAt = str.charAt(index);
                            if (Character.isDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        // The first entry for each digit key wins; for example "+1 555-0100" and
                        // "15550100" both reduce to "15550100", so only the earlier one is kept.
                        if (hashSet.add(sb.toString())) {
                            arrayList.add(str);
                        }
                    }
                    List top = Y2.m_2.K0(arrayList, 3);
                    if (top.isEmpty()) {
                        // With nothing to show, candidates are cleared only when completions are
                        // currently displayed, so other candidate content stays as it is.
                        if (bramsImeService.completionsShown) {
                            bramsImeService.clearCandidates();
                            return;
                        }
                        return;
                    } else {
                        // Slot order is second, first, third, so the leading entry lands in the
                        // middle position; a null entry becomes a null option, so the other slots
                        // keep their positions.
                        List ordered = Y2.l_2.t0(new String[]{(String) Y2.m_2.r0(1, top), (String) Y2.m_2.r0(0, top), (String) Y2.m_2.r0(2, top)});
                        ArrayList options = new ArrayList(Y2.n_2.b0(ordered, 10));
                        Iterator orderedIterator = ordered.iterator();
                        while (orderedIterator.hasNext()) {
                            String candidate = (String) orderedIterator.next();
                            options.add(candidate != null ? new PopupOption(candidate, OptionKind.NORMAL) : null);
                        }
                        bramsImeService.setCandidates(-1, options);
                        bramsImeService.completionsShown = true;
                        return;
                    }
                }
                return;
            default:
                Function0 callback = (Function0) payload;
                try {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    if (appWidgetManager != null) {
                        WidgetUpdater.updateWidgets(context, appWidgetManager, id, (int[]) extra);
                    }
                } finally {
                    // Runs in finally, so the callback still fires when the widget update throws
                    // or when no AppWidgetManager is available.
                    callback.invoke();
                }
                return;
        }
    }
}
