/*
 * Packs seventeen two-argument behaviors behind one Function2, picked by variant. Variants 0 to 7
 * take a composer and an int and emit fixed content. Variant 8 returns Unit without using its
 * inputs. Variants 9 to 14 turn a match and its text into a Pair of a target and replacement text,
 * or into null to leave the match untouched. Variant 15 joins elements into a comma-separated
 * string, and any other value merges a coroutine context element into an accumulated context.
 */
package app.ui;

import app.dict.SentenceUtil;
import app.keyboard2.KeyModel;
import b3.CombinedContext;
import b3.ContinuationInterceptor;
import b3.CoroutineContext;
import b3.EmptyCoroutineContext;
import k3.Function2;
import l3.Intrinsics;
import X2.Pair;
import X2.Unit;

import java.util.Locale;

public final class ActionLambda2 implements Function2 {
    /**
     * Fixed at construction; any value above 15 reaches the context-merging default branch.
     */
    public final int variant;

    public ActionLambda2(int variant) {
        this.variant = variant;
    }

    /**
     * The flags argument is dropped.
     */
    public ActionLambda2(int flags, int variant) {
        this.variant = variant;
    }

    @Override // k3.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                L.o_2 composer = (L.o_2) p1;
                // When the low two bits of the int are 2 and composer.D() is true, composer.Q() is
                // called and nothing is emitted; an int of 0 or 3 always emits. Variants 0 to 5
                // share this guard.
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    SpacerKt.SectionSpacer(22, true, false, composer, 54, 4);
                }
                return Unit.a;
            case 1:
                L.o_2 composer2 = (L.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    SpacerKt.SectionSpacer(22, true, false, composer2, 54, 4);
                }
                return Unit.a;
            case 2:
                L.o_2 composer3 = (L.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    CardComponentsKt.ColorSwatch(d0.D_2.c(4281297883L), composer3, 6);
                }
                return Unit.a;
            case 3:
                L.o_2 composer4 = (L.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    CardComponentsKt.ColorSwatch(d0.D_2.c(4281297883L), composer4, 6);
                }
                return Unit.a;
            case 4:
                L.o_2 composer5 = (L.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    SpacerKt.SectionSpacer(22, true, false, composer5, 54, 4);
                }
                return Unit.a;
            case 5:
                L.o_2 composer6 = (L.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    J.L0_2.b(i2.e_2.i(2131821408, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.a;
            case 6:
                L.o_2 composer7 = (L.o_2) p1;
                ((Number) p2).intValue();
                // Unlike variants 0 to 5 there is no guard here: the int is unboxed only for its
                // cast, and L.p_2.U(1) is passed along with the composer.
                SpacerKt.DialogHeader(L.p_2.U(1), composer7);
                return Unit.a;
            case 7:
                L.o_2 composer8 = (L.o_2) p1;
                ((Number) p2).intValue();
                SettingsScreensKt.StickerTitleText(L.p_2.U(1), composer8);
                return Unit.a;
            case 8:
                KeyModel keyModel = (KeyModel) p1;
                ((Boolean) p2).booleanValue();
                // Both inputs are still cast, so a wrong type throws, yet neither changes the
                // result.
                Intrinsics.e(keyModel, "<unused var>");
                return Unit.a;
            case 9:
                t3.g_2 matchResult = (t3.g_2) p1;
                String str = (String) p2;
                Intrinsics.e(matchResult, "m");
                Intrinsics.e(str, "t");
                // The skip test uses the h field of matchResult.b() and the text; when it passes,
                // the match is paired with "I".
                return !SentenceUtil.shouldSkip(matchResult.b().h, str) ? new Pair(matchResult.b(), "I") : null;
            case 10:
                t3.g_2 matchResult2 = (t3.g_2) p1;
                String str2 = (String) p2;
                Intrinsics.e(matchResult2, "m");
                Intrinsics.e(str2, "<unused var>");
                // Variants 10 and 11 have no skip test and pair every match with a single space or
                // an empty string.
                return new Pair(matchResult2.b(), " ");
            case 11:
                t3.g_2 matchResult3 = (t3.g_2) p1;
                String str3 = (String) p2;
                Intrinsics.e(matchResult3, "m");
                Intrinsics.e(str3, "<unused var>");
                return new Pair(matchResult3.b(), "");
            case 12:
                t3.g_2 matchResult4 = (t3.g_2) p1;
                String str4 = (String) p2;
                Intrinsics.e(matchResult4, "m");
                Intrinsics.e(str4, "t");
                // This test reads the i field rather than h; the replacement is group 1 followed
                // by a space, so a group of "foo" yields "foo ".
                return !SentenceUtil.shouldSkip(matchResult4.b().i, str4) ? new Pair(matchResult4.b(), ((t3.f_2) matchResult4.a()).get(1) + " ") : null;
            case 13:
                t3.g_2 matchResult5 = (t3.g_2) p1;
                String str5 = (String) p2;
                Intrinsics.e(matchResult5, "m");
                Intrinsics.e(str5, "t");
                // The replacement is matchResult.c() with one trailing space.
                return !SentenceUtil.shouldSkip(matchResult5.b().h, str5) ? new Pair(matchResult5.b(), matchResult5.c().concat(" ")) : null;
            case 14:
                t3.g_2 matchResult6 = (t3.g_2) p1;
                String str6 = (String) p2;
                Intrinsics.e(matchResult6, "m");
                Intrinsics.e(str6, "<unused var>");
                String str7 = (String) ((t3.f_2) matchResult6.a()).get(1);
                String str8 = (String) ((t3.f_2) matchResult6.a()).get(3);
                // A word repeated right after itself is removed unless the repetition is allowed
                if (str7 == null ? str8 == null : str7.equalsIgnoreCase(str8)) {
                    // Locale.ROOT keeps the lower-casing, and thus the interjections lookup,
                    // independent of the device locale.
                    String lower = str7.toLowerCase(Locale.ROOT);
                    Intrinsics.d(lower, "toLowerCase(...)");
                    if (!SentenceUtil.interjections.contains(lower)) {
                        Object emptyRange = q3.g_2.k;
                        Q.m_2 groups = matchResult6.c;
                        t3.e_2 group = groups.c(1);
                        Intrinsics.b(group);
                        // The q3.g_2 starts one past group 1's b.i and ends at group 3's b.i, and
                        // is paired with an empty replacement.
                        int start = group.b.i + 1;
                        t3.e_2 group2 = groups.c(3);
                        Intrinsics.b(group2);
                        int end = group2.b.i;
                        return new Pair(new q3.g_2(start, end, 1), "");
                    }
                }
                return null;
            case 15:
                String acc = (String) p1;
                b3.f_2 element = (b3.f_2) p2;
                Intrinsics.e(acc, "acc");
                Intrinsics.e(element, "element");
                // Folding A, B, C from an empty string gives "A", then "A, B", then "A, B, C".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            default:
                CoroutineContext coroutineContext = (CoroutineContext) p1;
                b3.f_2 element2 = (b3.f_2) p2;
                CoroutineContext result = element2;
                Intrinsics.e(coroutineContext, "acc");
                Intrinsics.e(result, "element");
                // Removing the element's key first means a newer element replaces an older one
                // with the same key; if nothing else is left, the element alone is the result.
                CoroutineContext minusKey = coroutineContext.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.h;
                if (minusKey != emptyCoroutineContext) {
                    b3.d_2 key = b3.d_2.h;
                    // An interceptor found under b3.d_2.h is lifted out of the remainder and
                    // placed as the first argument of the outermost CombinedContext, whether or
                    // not other elements remain.
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
                    if (continuationInterceptor == null) {
                        result = new CombinedContext(element2, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(key);
                        result = minusKey2 == emptyCoroutineContext ? new CombinedContext(continuationInterceptor, result) : new CombinedContext(continuationInterceptor, new CombinedContext(element2, minusKey2));
                    }
                }
                return result;
        }
    }
}
