package com.briravo.bramskeyboard.ime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The service is created from the manifest and its input view is the keyboard view. */
@RunWith(RobolectricTestRunner.class)
public class ImeServiceTest {
    @Test
    public void theManifestsServiceShowsTheKeyboardView() {
        ImeHarness ime = ImeHarness.start();
        assertEquals("app.keyboard2.KeyboardView", ime.keyboard.getClass().getName());
        assertNotNull(ime.service.getCurrentInputConnection());
        assertEquals(ime.service, ImeHarness.get(ime.keyboard, "listener"));
    }
}
