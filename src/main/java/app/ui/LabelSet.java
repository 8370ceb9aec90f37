/*
 * Holds one variant's timestamp along with its big, label and lite texts. The constructor throws
 * on a null text, so all three strings are always non-null once an object exists.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LabelSet {

   public final int variant;
   public final long timestamp;
   public final String bigText;
   public final String labelText;
   public final String liteText;


   public LabelSet(int variant, long timestamp, String big, String label, String lite) {
      Intrinsics.checkNotNullParameter(big, "big");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(lite, "lite");
      this.variant = variant;
      this.timestamp = timestamp;
      this.bigText = big;
      this.labelText = label;
      this.liteText = lite;
   }
}
