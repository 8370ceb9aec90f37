/*
 * Immutable set of options for a text field: size, multiline, hint, read-only, length limit,
 * autofocus and spellcheck.
 */
package app.dict;

public final class TextFieldOptions {
   public final String text;
   public final int width;
   public final int height;
   public final boolean multiline;
   public final String hint;
   public final boolean readOnly;
   public final int maxLength;
   public final boolean autofocus;
   public final boolean spellcheck;
   /**
    * The same values under the names of a word candidate, as CandidateVisitor fills them: width is
    * the candidate's frequency score, height its edit distance from what was typed, and spellcheck
    * marks a deprecated word that is skipped as a correction.
    */
   public final int frequency;
   public final int distance;
   public final boolean skipped;
   /** The candidate's word (text), its edit cost (distance) and whether it is hidden as a correction (skipped). */
   public final String word;
   public final int cost;
   public final boolean hidden;

   // Bits in defaultsMask select the default value for readOnly (0x20) and maxLength (0x40)
   public TextFieldOptions(String text, int width, int height, boolean multiline, String hint, boolean readOnly, int maxLength, int defaultsMask) {
      // A set bit overrides the passed argument, so a mask of 0x60 yields readOnly false and
      // maxLength 0 whatever was passed; autofocus and spellcheck are always false here.
      this(text, width, height, multiline, hint, (defaultsMask & 0x20) != 0 ? false : readOnly, (defaultsMask & 0x40) != 0 ? 0 : maxLength, false, false);
   }

   /**
    * Full constructor, storing every option exactly as given, with no mask applied.
    */
   public TextFieldOptions(String text, int width, int height, boolean multiline, String hint, boolean readOnly, int maxLength, boolean autofocus, boolean spellcheck) {
      this.text = text;
      this.width = width;
      this.height = height;
      this.multiline = multiline;
      this.hint = hint;
      this.readOnly = readOnly;
      this.maxLength = maxLength;
      this.autofocus = autofocus;
      this.spellcheck = spellcheck;
      this.frequency = width;
      this.distance = height;
      this.skipped = spellcheck;
      this.word = text;
      this.cost = height;
      this.hidden = spellcheck;
   }
}
