/*
 * Stand-in for the channel SDK's callback interface (outside code, not rebuilt).
 */
package com.skhxuc.notifier;

public interface PayNotifier {

    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String message, String trace);
}
