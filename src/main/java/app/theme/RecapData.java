/*
 * Immutable bundle of usage totals and records collected since a start date, with a helper that
 * finds the month with the highest count. equals, hashCode and toString cover all fifteen fields;
 * only bestDate may be null.
 */
package app.theme;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;

public final class RecapData {

    public final LocalDate since;

    public final int days;

    public final long keys;

    public final long words;

    public final long corrections;

    public final long activeMs;
    public final int wpm;

    public final int best;

    /**
     * May be null: equals compares it with the null-aware l3.i_2.a, and hashCode counts a null as
     * 0.
     */
    public final LocalDate bestDate;

    public final int streak;

    /**
     * Holds X2.f_2 pairs whose h is an int month key and whose i is a numeric count, as topMonth
     * reads them.
     */
    public final ArrayList months;

    public final LocalDate recordDay;

    public final long recordKeys;

    public final int bramsWords;

    public final HashMap keyCounts;

    public RecapData(LocalDate since, int days, long keys, long words, long corrections, long activeMs, int wpm, int best, LocalDate bestDate, int streak, ArrayList months, LocalDate recordDay, long recordKeys, int bramsWords, HashMap keyCounts) {
        this.since = since;
        this.days = days;
        this.keys = keys;
        this.words = words;
        this.corrections = corrections;
        this.activeMs = activeMs;
        this.wpm = wpm;
        this.best = best;
        this.bestDate = bestDate;
        this.streak = streak;
        this.months = months;
        this.recordDay = recordDay;
        this.recordKeys = recordKeys;
        this.bramsWords = bramsWords;
        this.keyCounts = keyCounts;
    }

    /** Returns the month key of the entry in {@code months} with the highest count. */
    public final int topMonth() {
        ArrayList arrayList = this.months;
        Object top = Y2.m_2.o0(arrayList);
        int index = 0;
        int size = arrayList.size();
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            X2.f_2 pair = (X2.f_2) obj;
            if (((Number) pair.i).longValue() > ((Number) ((X2.f_2) top).i).longValue()) {
                top = pair;
            }
        }
        return ((Number) ((X2.f_2) top).h).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecapData)) {
            return false;
        }
        RecapData recapData = (RecapData) obj;
        // Apart from bestDate, the object fields are compared with equals on this side, so since,
        // months, recordDay and keyCounts must be non-null here or a NullPointerException follows.
        return this.since.equals(recapData.since) && this.days == recapData.days && this.keys == recapData.keys && this.words == recapData.words && this.corrections == recapData.corrections && this.activeMs == recapData.activeMs && this.wpm == recapData.wpm && this.best == recapData.best && l3.i_2.a(this.bestDate, recapData.bestDate) && this.streak == recapData.streak && this.months.equals(recapData.months) && this.recordDay.equals(recapData.recordDay) && this.recordKeys == recapData.recordKeys && this.bramsWords == recapData.bramsWords && this.keyCounts.equals(recapData.keyCounts);
    }

    @Override
    public final int hashCode() {
        int hash = this.since.hashCode() * 31;
        long keyTotal = this.keys;
        long wordTotal = this.words;
        long correctionTotal = this.corrections;
        long activeTotal = this.activeMs;
        // The long totals are mixed in through U0.d_2.f, and the int fields through A.y_2.d, each
        // with factor 31.
        int mixed = A.y_2.d(this.best, A.y_2.d(this.wpm, U0.d_2.f(U0.d_2.f(U0.d_2.f(U0.d_2.f(A.y_2.d(this.days, hash, 31), 31, keyTotal), 31, wordTotal), 31, correctionTotal), 31, activeTotal), 31), 31);
        LocalDate localDate = this.bestDate;
        int mixed2 = A.y_2.d(this.streak, (mixed + (localDate == null ? 0 : localDate.hashCode())) * 31, 31);
        int recordDayHash = this.recordDay.hashCode();
        return this.keyCounts.hashCode() + A.y_2.d(this.bramsWords, U0.d_2.f((recordDayHash + ((this.months.hashCode() + mixed2) * 31)) * 31, 31, this.recordKeys), 31);
    }

    @Override
    public final String toString() {
        return "RecapData(since=" + this.since + ", days=" + this.days + ", keys=" + this.keys + ", words=" + this.words + ", corrections=" + this.corrections + ", activeMs=" + this.activeMs + ", wpm=" + this.wpm + ", best=" + this.best + ", bestDate=" + this.bestDate + ", streak=" + this.streak + ", months=" + this.months + ", recordDay=" + this.recordDay + ", recordKeys=" + this.recordKeys + ", bramsWords=" + this.bramsWords + ", keyCounts=" + this.keyCounts + ")";
    }
}
