/*
 * Checks each resource id listed in `public.xml` against what Robolectric's `Resources` reports.
 * Each entry's hex id must resolve to the listed type and name, and one string, looked up by its
 * numeric id, must be non-empty.
 */
package com.briravo.bramskeyboard;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every resource id that the code writes as a number resolves, under Robolectric, to a resource of its type. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numberedIdsResolveToTheirTypes() throws Exception {
        // The path is relative to the working directory, the module root under Maven.
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), StandardCharsets.UTF_8);
        // Only lowercase hex and the attribute order type, name, id are matched; other entries are
        // skipped silently.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        while (m.find()) {
            // Ids with the top bit set overflow `Integer.parseInt`, so the hex is parsed as a
            // `long` and cast, keeping the low 32 bits.
            int id = (int) Long.parseLong(m.group(3), 16);
            assertEquals(m.group(2), m.group(1), res.getResourceTypeName(id));
            assertEquals(m.group(2), res.getResourceEntryName(id));
            count++;
        }
        // Guards against the pattern matching nothing, which would let the loop pass vacuously.
        assertTrue(count > 800);
        assertTrue(res.getString(2131821523).length() > 0);
    }
}
