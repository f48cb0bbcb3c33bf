/*
 * Stand-in for the channel SDK's billing (outside code, not rebuilt): it answers unpaid. Only a
 * test's own call to setPaysForTest makes it report a payment.
 */
package com.skhxuc;

import android.app.Activity;

import com.skhxuc.entity.GameRoleInfo;
import com.skhxuc.entity.OrderInfo;

import java.util.UUID;

public class Payment {

    private static final Payment INSTANCE = new Payment();

    private boolean pays = false;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void setPaysForTest(boolean pays) {
        this.pays = pays;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        if (pays) {
            Platform.getInstance().getPayNotifier().onSuccess(UUID.randomUUID().toString(),
                    orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        } else {
            Platform.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "");
        }
    }
}
