/*
 * Stand-in for the channel SDK's callback interface (outside code, not rebuilt).
 */
package com.skhxuc.notifier;

import com.skhxuc.entity.UserInfo;

public interface LoginNotifier {

    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
