/*
 * Stand-in for the channel SDK's account service (outside code, not rebuilt): a small login dialog
 * with one account field, and a holder for the last role report.
 */
package com.skhxuc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.skhxuc.entity.GameRoleInfo;
import com.skhxuc.entity.UserInfo;

import java.util.UUID;

public class User {

    private static final User INSTANCE = new User();

    private GameRoleInfo gameRoleInfo;
    private boolean roleLogin;

    public static User getInstance() {
        return INSTANCE;
    }

    /** The account field has the id android.R.id.edit. */
    public void login(Activity activity) {
        final EditText account = new EditText(activity);
        account.setId(android.R.id.edit);
        account.setHint("account");
        new AlertDialog.Builder(activity).setTitle("Login")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("Login", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = account.getText().toString().trim();
                        if (name.length() == 0) {
                            Platform.getInstance().getLoginNotifier().onFailed("empty account", "");
                            return;
                        }
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUID("uid-" + name);
                        userInfo.setUserName(name);
                        userInfo.setToken(UUID.randomUUID().toString());
                        Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Platform.getInstance().getLoginNotifier().onCancel();
                    }
                }).show();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean login) {
        gameRoleInfo = roleInfo;
        roleLogin = login;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean isRoleLogin() {
        return roleLogin;
    }
}
