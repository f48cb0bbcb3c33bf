/*
 * Stand-in for the channel SDK's callback interface (outside code, not rebuilt).
 */
package com.skhxuc.notifier;

public interface ExitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
