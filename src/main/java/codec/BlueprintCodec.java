/*
 * Turns the bytes of a shared theme file into a Blueprint. The file format and all its checks live
 * in ThemeUtils.parseThemeJson, which BlueprintStore also uses for saved files, so an imported file
 * passes exactly the checks that a saved one does.
 */
package codec;

import app.keyboard.theme.ThemeUtils;
import app.theme.Blueprint;
import common.ThemeParseException;
import org.json.JSONException;

public final class BlueprintCodec {
    private BlueprintCodec() {
    }

    /** Throws ThemeParseException naming the first part of the file that fails. */
    public static Blueprint decode(byte[] bytes) throws ThemeParseException, JSONException {
        return ThemeUtils.parseThemeJson(bytes);
    }
}
