package com.briravo.bramskeyboard.voice;

import org.robolectric.shadows.ShadowBuild;

/**
 * Presents the emulated device with the ABI of the machine that runs the tests, as a real device
 * reports its own (Robolectric reports armeabi-v7a): arm64-v8a on Arm, x86_64 on x86. The native
 * stand-ins are built for this machine, and the app's CPU check (SystemProbe kind 1) reads the ABIs.
 */
public final class MachineAbi {
    private MachineAbi() {
    }

    public static void present() {
        String arch = System.getProperty("os.arch");
        ShadowBuild.setSupportedAbis(new String[]{arch.equals("aarch64") || arch.startsWith("arm") ? "arm64-v8a" : "x86_64"});
    }
}
