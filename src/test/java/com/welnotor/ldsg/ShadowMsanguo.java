/*
 * Robolectric replaces msanguo's native methods with these static ones, and each appends one line
 * to nativeCalls: the method name followed by its arguments, separated by spaces. The list is
 * static and never cleared here, so calls pile up across tests until a test clears it.
 */
package com.welnotor.ldsg;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Plays the native game library: records msanguo's native calls, one line each. */
@Implements(msanguo.class)
public class ShadowMsanguo extends ShadowActivity {

    static final List<String> nativeCalls = new ArrayList<>();

    @Implementation
    protected static void nativeSetDeviceId(String deviceId) {
        nativeCalls.add("nativeSetDeviceId " + deviceId);
    }

    @Implementation
    protected static void nativeSetInfo(String uid, String token, String cpType) {
        nativeCalls.add("nativeSetInfo " + uid + " " + token + " " + cpType);
    }

    @Implementation
    protected static void nativePaySuccess() {
        nativeCalls.add("nativePaySuccess");
    }

    @Implementation
    protected static void nativeCloseScene() {
        nativeCalls.add("nativeCloseScene");
    }
}
