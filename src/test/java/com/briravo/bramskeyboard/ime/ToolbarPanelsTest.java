package com.briravo.bramskeyboard.ime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Each toolbar entry opens its panel in place of the keys, and the panel closes again. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarPanelsTest {
    @Test
    public void eachToolOpensItsPanel() {
        Map<Integer, String> panels = new LinkedHashMap<>();
        panels.put(2, "CandidateGrid");
        panels.put(10, "ClipboardPanel");
        panels.put(12, "EmojiPanel");
        panels.put(15, "TranslationPanel");
        panels.put(16, "SuggestionStrip");
        panels.put(17, "CalcKeyboard");
        panels.put(18, "CandidateStrip");
        panels.put(19, "CandidateStrip2");
        panels.put(20, "BramsPointsPanel");
        panels.put(21, "SliderPanel");
        ImeHarness ime = ImeHarness.start();
        for (Map.Entry<Integer, String> tool : panels.entrySet()) {
            ime.openTool(tool.getKey());
            Object panel = ime.panel();
            assertNotNull("tool " + tool.getKey() + " opens no panel", panel);
            assertEquals(tool.getValue(), panel.getClass().getSimpleName());
            ime.call("dismissPanel");
            assertNull(ime.panel());
        }
    }
}
