/*
 * Builds a new value on each invoke call, chosen by the integer stored in time. Most codes return
 * an L.p_2.I wrapper around a string, boolean or null, or a new object such as BramsEntry,
 * ItemFactory or FontSpec. A few codes do work instead. Code 16 flushes Messenger, code 25 starts
 * a new looper thread and wraps a Handler for it, code 26 parses text lines into ThemeEntry
 * objects, and code 28 reports whether BergamotEngine has loaded its library. Nothing is kept
 * between calls.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;

import app.dict.TextAnalyzer;

import com.briravo.bramskeyboard.text.BergamotEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Supplies initial values for remembered state, selected by time.
public final class ValueFactory implements k3.a_2, app.compose.ClickAction {
    /**
     * Selects the branch in invoke. Codes 0 to 28 have cases, and any other value returns
     * Boolean.FALSE.
     */
    public final int time;

    public ValueFactory(int time) {
        this.time = time;
    }

    @Override
    public final Object invoke() {
        switch (this.time) {
            case 0:
                return new BramsEntry(23);
            case 1:
                return L.p_2.I("enter", L.S_2.l);
            case 2:
                return L.p_2.I("", L.S_2.l);
            case 3:
                return L.p_2.I(false, L.S_2.l);
            case 4:
                return new v.G0_2(0);
            case 5:
                return L.p_2.I("MAIN", L.S_2.l);
            case 6:
                return L.p_2.I(null, L.S_2.l);
            case 7:
                return L.p_2.I("", L.S_2.l);
            case 8:
                return L.p_2.H(0);
            case 9:
                return new ItemFactory(8);
            case 10:
                return L.p_2.I("", L.S_2.l);
            case 11:
                return L.p_2.I(null, L.S_2.l);
            case 12:
                return L.p_2.I("", L.S_2.l);
            case 13:
                return L.p_2.I(null, L.S_2.l);
            case 14:
                return L.p_2.I(null, L.S_2.l);
            case 15:
                return L.p_2.I(false, L.S_2.l);
            case 16:
                // This is the one branch run for its side effect; the returned Unit carries no
                // data.
                Messenger.flush();
                return Unit.INSTANCE;
            case 17:
                return L.p_2.I("", L.S_2.l);
            case 18:
                return new FontSpec(10);
            case 19:
                return L.p_2.I(null, L.S_2.l);
            case 20: {
                // This branch returns null. ActionHandlers.INSTANCE is read but is not the result.
                Object handlers = ActionHandlers.INSTANCE;
                return null;
            }
            case 21:
                return L.p_2.I("", L.S_2.l);
            case 22:
                return L.p_2.H(0);
            case 23:
                return L.p_2.I(null, L.S_2.l);
            case 24:
                return L.p_2.I(true, L.S_2.l);
            case 25: {
                // Every call with code 25 creates and starts another thread. start must come
                // before getLooper, because HandlerThread.getLooper returns null for a thread that
                // is not alive.
                HandlerThread handlerThread = new HandlerThread("brams-theme-shots", 10);
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());
                int dispatcherFlag = v3.e_2.a_3;
                // The new Handler is bound to that thread's looper and passed as the first
                // constructor argument, with null and false as the others.
                return new v3.d_2(handler, null, false);
            }
            case 26: {
                Iterable parts = t3.k_2.f0("", new char[]{});
                ArrayList lines = new ArrayList();
                for (Object part : parts) {
                    // Only parts for which t3.k_2.Q returns false are kept for parsing.
                    if (!t3.k_2.Q((String) part)) {
                        lines.add(part);
                    }
                }
                ArrayList entries = new ArrayList(Y2.n_2.b0(lines, 10));
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    // Each kept line must give at least four fields, or get(3) throws
                    // IndexOutOfBoundsException. Fields 2 and 3 must parse as long, or
                    // NumberFormatException escapes invoke. The parsed numbers only act as a check
                    // and are dropped, so just name and label reach the ThemeEntry.
                    List fields = t3.k_2.f0(t3.k_2.q0((String) it.next()).toString(), new char[]{});
                    String name = (String) fields.get(0);
                    String label = (String) fields.get(1);
                    String firstNumber = (String) fields.get(2);
                    String secondNumber = (String) fields.get(3);
                    Long.parseLong(firstNumber);
                    Long.parseLong(secondNumber);
                    entries.add(new ThemeEntry(name, label));
                }
                return entries;
            }
            case 27: {
                ThemeFlag flag = ThemeFlag.DEFAULT;
                return Boolean.TRUE;
            }
            case 28:
                // The library check is made fresh on every call rather than stored here.
                return BergamotEngine.isLibraryLoaded();
            default: {
                t3.i_2 pattern = TextAnalyzer.REPEATED_CHARS;
                return Boolean.FALSE;
            }
        }
    }
}
