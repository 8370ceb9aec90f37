/*
 * Fixed, ordered list of five spellings of a max-length attribute name.
 */
package app.dict;

import java.util.List;

public abstract class MaxLengthAttributes {
   public static final List MAX_LENGTH_KEYS = Y2.l_2.t0(new String[]{"maxLength", "max_length", "maxlength", "android.text.maxLength", "android:maxLength"});
}
