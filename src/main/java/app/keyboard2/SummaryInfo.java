/*
 * Holds four strings. Variant 1 rejects a null summary through Kotlin's parameter check; every
 * other variant stores all four exactly as given, null included.
 */
package app.keyboard2;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryInfo {
    public final String summary;
    public final String detail;
    public final String hint;
    public final String footer;

    public SummaryInfo(int variant, String summary, String detail, String hint, String footer) {
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(summary, "summary");
                this.summary = summary;
                this.detail = detail;
                this.hint = hint;
                this.footer = footer;
                return;
            default:
                this.summary = summary;
                this.detail = detail;
                this.hint = hint;
                this.footer = footer;
                return;
        }
    }
}
