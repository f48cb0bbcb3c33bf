/*
 * Hosts the Cocos2d-x game and connects its native library to a channel SDK used for init, login,
 * payment, logout, account switch and exit. onCreate builds a launcher intent, stores the static
 * instance, pushes a device id to native code and registers every SDK notifier before calling
 * Sdk.onCreate. Public methods such as SDKLogin, updatePlayerInfo and sendNotification hop to the
 * UI thread or to AlarmManager. SDK results come back through the notifiers, which call the native
 * methods nativeSetInfo, nativePaySuccess and nativeCloseScene. The fields initYes and
 * needSdkInitLogin link SDKLogin to the asynchronous init result. Every lifecycle callback is
 * forwarded to Sdk.
 */
package com.welnotor.ldsg;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.skhxuc.Extend;
import com.skhxuc.Payment;
import com.skhxuc.Platform;
import com.skhxuc.Sdk;
import com.skhxuc.User;
import com.skhxuc.entity.GameRoleInfo;
import com.skhxuc.entity.OrderInfo;
import com.skhxuc.entity.UserInfo;
import com.skhxuc.notifier.ExitNotifier;
import com.skhxuc.notifier.InitNotifier;
import com.skhxuc.notifier.LoginNotifier;
import com.skhxuc.notifier.LogoutNotifier;
import com.skhxuc.notifier.PayNotifier;
import com.skhxuc.notifier.SwitchAccountNotifier;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class msanguo extends Cocos2dxActivity {
    static {
        // Runs once when the class loads, before any native method below can be called.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * Holds the most recent instance set in onCreate; it stays null until then, and
     * NotificationService returns early while it is null.
     */
    static private msanguo sInstance;

    /**
     * Action of msIntent, the template that every alarm intent in sendNotification is copied from.
     */
    private final String MS_ACTION = "android.intent.action.START_MY_APP";

    /**
     * Launcher-style intent built in onCreate and returned by the getIntent override, so a
     * notification tap restarts this activity the way the launcher would.
     */
    private Intent intent = null;
    private NotificationManager mNotificationManager = null;
    private Intent msIntent = null;
    private boolean sendNotifications = false;
    /**
     * Holds each PendingIntent that sendNotification has handed to AlarmManager.
     */
    private ArrayList<PendingIntent> intentArr = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MAIN action plus LAUNCHER category makes this intent match the one the home screen uses
        // to open the game.
        intent = new Intent(this, msanguo.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        msIntent = new Intent(MS_ACTION);
        intentArr = new ArrayList<PendingIntent>();

        // Set before the SDK is touched, so notifier callbacks and NotificationService can already
        // reach this instance.
        sInstance = this;
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The device id reaches native code before any SDK login can deliver a uid and token
        // through nativeSetInfo.
        sendDeviceId();

        // 继承Activity的平台要使用setIsLandScape设置横竖屏
        System.out.println("===========>msanguo onCreate");
        // isLandscape already holds true here, because field initializers run at construction,
        // before onCreate.
        Platform.getInstance().setIsLandScape(isLandscape);
        // The notifiers are registered ahead of Sdk.onCreate and before any init from SDKLogin, so
        // a handler exists for every SDK result.
        initSdkNotifiers();
        // 初始化,在Activity的onCreate中,只需调用一次，并保证在Application的onCreate方法后调用
        Sdk.getInstance().onCreate(this);
    }


    /**
     * Product code and key are passed to Sdk.init by SDKLogin and again by the init-failure retry.
     */
    private static String ProductCode = "YOUR_PRODUCT_CODE";// SDK分配的产品代号
    private static String ProductKey = "YOUR_PRODUCT_KEY";
    String lastUid = "";
    String lastToken = "";
    boolean isLandscape = true;// 设置横竖屏,根据游戏需求自己设置
    /**
     * Only InitNotifier.onSuccess sets this to true; SDKLogin reads it to choose between starting
     * init and logging in.
     */
    boolean initYes = false;
    boolean login_sucess = false;
    /**
     * The first call, before init succeeds, sets needSdkInitLogin and starts init. When init
     * succeeds, the InitNotifier closes the native scene and opens login itself. Any call after
     * that goes straight to User.login.
     */
    public void SDKLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("SDKLogin initYes " + initYes);
                if (!initYes) {
                    needSdkInitLogin = true;
                    Sdk.getInstance().init(msanguo.this, ProductCode, ProductKey);
                } else {
                    User.getInstance().login(msanguo.this);
                }

            }
        });
    }

    /**
     * Written by SDKLogin and read by InitNotifier.onSuccess to decide whether a successful init
     * should go on to open login.
     */
    boolean needSdkInitLogin = false;

    /**
     * Runs on the UI thread and fills a GameRoleInfo from the role values and an OrderInfo from
     * the order values, turning the int values into strings where the setters need them. Both go
     * to Payment.pay, and the outcome arrives in the PayNotifier.
     */
    private void SdkPay(final int serverId, final String serverName, final String userName, final String uid,
                        final int lv, final int vip, final int cash, final String legionName, final String orderId, final String goodName,
                        final int goodNum, final int rmb, final String goodId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {// 运行在UI线程中
                System.out.println("pay UI主线程runing...................");
                GameRoleInfo roleInfo = new GameRoleInfo();
                roleInfo.setServerID(Integer.toString(serverId));
                roleInfo.setServerName(serverName);
                roleInfo.setGameRoleName(userName);
                roleInfo.setGameRoleID(uid);
                roleInfo.setGameUserLevel(Integer.toString(lv));// 等级
                roleInfo.setVipLevel(Integer.toString(vip));
                roleInfo.setGameBalance(Integer.toString(cash));
                roleInfo.setPartyName(legionName);
                // 这里必须要传入OrderInfo对象，包含cpOrderID，金额和商品信息

                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setCpOrderID(orderId);
                orderInfo.setGoodsName(goodName);
                orderInfo.setCount(goodNum);
                orderInfo.setAmount(rmb);
                orderInfo.setGoodsID(goodId);
                // The server id goes into the order's extras parameter as a decimal string, for
                // example serverId 12 becomes "12".
                orderInfo.setExtrasParams(Integer.toString(serverId));// 可用于的透传参数,传入当前服务器id.
                Payment.getInstance().pay(msanguo.this, orderInfo, roleInfo);
            }
        });
    }

    private native static void nativeSetDeviceId(final String deviceId);

    private native static void nativeSetInfo(final String uid, final String token, final String CPType);

    /**
     * Uses the telephony device id first. If that is null or empty, it falls back to the Wi-Fi MAC
     * address. If both are null or empty, it sends an empty string, so native code never receives
     * null.
     */
    private void sendDeviceId() {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();

        if (deviceId == null || deviceId.length() == 0) {
            WifiManager wifi = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            deviceId = info.getMacAddress();

            if (deviceId == null || deviceId.length() == 0) {
                deviceId = "";
            }
        }

        nativeSetDeviceId(deviceId);
    }

    /**
     * Opens any URI with an ACTION_VIEW intent. startActivity throws ActivityNotFoundException
     * when no installed app can handle the URI.
     */
    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    private void sendMsg() {
    }

    private native static void nativeSendNotification();

    /**
     * Schedules a one-shot wake-up alarm that broadcasts a copy of msIntent carrying the id and
     * content extras. The title parameter is not placed on the intent. The id is also the
     * PendingIntent request code, so alarms with different ids stay separate.
     */
    public void sendNotification(int id, int utcTime, String title, String content) {
        Intent it = new Intent(msIntent);
        it.putExtra("id", id);
        it.putExtra("content", content);
        PendingIntent pi = PendingIntent.getBroadcast(this, id, it, 0);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // utcTime is in seconds; multiplying by 1000L widens to long before multiplying. For
        // example, 3,000,000 seconds becomes 3,000,000,000 ms, which is past the int maximum of
        // 2,147,483,647.
        am.set(AlarmManager.RTC_WAKEUP, utcTime * 1000L, pi);
        intentArr.add(pi);
    }

    /**
     * This and the other lifecycle overrides below all call super before forwarding the same event
     * to Sdk with this activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("===========>msanguo onStart");
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("===========>msanguo onRestart");
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("===========>msanguo onPause");
        Sdk.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("===========>msanguo onResume");
        Sdk.getInstance().onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("===========>msanguo onStop");
        Sdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("===========>msanguo onDestroy");
        Sdk.getInstance().onDestroy(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("===========>msanguo onNewIntent");
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("===========>msanguo onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Returns the fixed string "playVideo" and has no side effects.
     */
    public static String playVideo(){
        return "playVideo";
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView(){
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The arguments set 5/6/5 bits of red/green/blue, no alpha, a 16-bit depth buffer and an
        // 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);//must
        return glSurfaceView;
    }

    /**
     * Returns null before the first onCreate has run.
     */
    public static msanguo getInstance() {
        return sInstance;
    }

    /**
     * Returns the launcher intent built in onCreate, not the intent that delivered this activity,
     * to every caller, including NotificationService's tap PendingIntent.
     */
    @Override
    public Intent getIntent() {
        return intent;
    }

    public NotificationManager getNotificationManager()
    {
        return mNotificationManager;
    }

    // SDK 退出接口：当用户点击游戏的返回键，需要调用SDK的退出接口使用户确认退出

    private void exit() {
        // When the platform shows its own exit dialog, exiting is left to Sdk.exit. Otherwise a
        // local confirm dialog calls Sdk.exit and then kills the process; Cancel just closes the
        // dialog.
        if (Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(this);
        } else {
            new AlertDialog.Builder(this).setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(msanguo.this);

                            // 退出游戏 , 在SDK的退出回调中不需要用户再次调用exit
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }).setNegativeButton("取消", null).show();
        }

    }

    private native static void nativePaySuccess();

    private native static void nativeCloseScene();
    /**
     * SDK 退出接口：当用户点击游戏的返回键，需要调用SDK的退出接口使用户确认退出
     */
    private void loginexit() {
        // Follows the same exit flow as exit(), except that Cancel reopens User.login, so the
        // player ends up either exiting or back at the login screen.
        if (Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(this);
        } else {
            new AlertDialog.Builder(this).setTitle("退出")
                    .setMessage("取消登陆是要退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(msanguo.this);

                            // 退出游戏 , 在SDK的退出回调中不需要用户再次调用exit
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    User.getInstance().login(msanguo.this);

                }
            }).show();
        }

    }

    /**
     * The caller's text is put in front of a fixed request to log in again. For example, "Session
     * expired," yields "Session expired,请重新登录游戏!". The dialog is used only when the platform has
     * no exit dialog of its own.
     */
    private void exitForContent(String content) {
        if (Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(this);
        } else {
            new AlertDialog.Builder(this).setTitle("退出")
                    .setMessage(content + "请重新登录游戏!")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(msanguo.this);

                            // 退出游戏 , 在SDK的退出回调中不需要用户再次调用exit
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }).setNegativeButton("取消", null).show();
        }
    }

    /**
     * Always shows a local dialog, whatever the platform setting, and it has only a confirm
     * button. Confirming runs Sdk.exit and then kills the process.
     */
    private void logoutForContent(String content) {
        new AlertDialog.Builder(msanguo.this).setTitle("退出")
                .setMessage(content + "请重新登录游戏!")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Sdk.getInstance().exit(msanguo.this);
                        // 退出游戏 , 在SDK的退出回调中不需要用户再次调用exit
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of Back, with repeat count 0, opens the exit flow, so holding
        // the key does not stack dialogs. The key-up and repeat events fall through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {

            if (Platform.getInstance().isShowExitDialog()) {
                Sdk.getInstance().exit(this);
            } else {
                new AlertDialog.Builder(this).setTitle("退出")
                        .setMessage("是否退出游戏?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Sdk.getInstance().exit(msanguo.this);

                                // 退出游戏 , 在SDK的退出回调中不需要用户再次调用exit
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }).setNegativeButton("取消", null).show();
            }
            // Consuming the key-down keeps the default Back handling from finishing the activity
            // behind the dialog.
            return true;
        } else
            return super.dispatchKeyEvent(event);
    }


    private void initSdkNotifiers() {
        // The setters are chained on Platform, so every notifier is installed in a single call
        // sequence.
        Platform.getInstance().setInitNotifier(new InitNotifier() {

                    @Override
                    public void onSuccess() {
                        // 初始化成功,这时候可以进行登录
                        initYes = true;
                        System.out.println("初始化成功" + needSdkInitLogin);
                        // Login follows init only when SDKLogin started the init. nativeCloseScene
                        // and login are run on the UI thread because this callback's thread is not
                        // guaranteed.
                        if (needSdkInitLogin) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    nativeCloseScene();
                                    User.getInstance().login(msanguo.this);
                                }
                            });

                        }
                    }

                    // Each failure starts init again with the same code and key, so initYes stays
                    // false until one attempt succeeds.
                    @Override
                    public void onFailed(String message, String trace) {
                        // 初始化失败,重新初始化
                        Sdk.getInstance().init(msanguo.this, ProductCode, ProductKey);
                        System.out.println("初始化失败:" + message);
                    }
                })
                .setLoginNotifier(new LoginNotifier() {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // 登录成功
                        if (userInfo != null) {
                            // A null userInfo is ignored, which leaves lastUid, lastToken and the
                            // native state unchanged.
                            System.out.println("登陆成功\n\r" + "UserID:  "
                                    + userInfo.getUID() + "\n\r"
                                    + "UserName:  " + userInfo.getUserName()
                            );
                            lastUid = userInfo.getUID();
                            lastToken = userInfo.getToken();
                            // The uid and token go to native code together with the channel type,
                            // an int turned into its decimal string.
                            nativeSetInfo(userInfo.getUID(), userInfo.getToken(), Integer.toString(Extend.getInstance().getChannelType()));
                        }
                    }

                    // Cancelling login and failing login both reopen the login UI on the UI
                    // thread, so the prompt returns until a login succeeds.
                    @Override
                    public void onCancel() {
                        System.out.println("取消登陆");
                        // 取消登录
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                User.getInstance().login(msanguo.this);
                            }
                        });
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        // 登录失败
                        System.out.println("登陆失败:" + message);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                User.getInstance().login(msanguo.this);
                            }
                        });

                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {

                    @Override
                    public void onSuccess() {
                        // 注销成功
                        System.out.println("注销成功");
                        // A successful logout forces the player to leave the game through a dialog
                        // that has only a confirm button.
                        logoutForContent("游戏注销需要退出游戏,");

                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        // 注销失败
                        System.out.println("注销失败:" + message);

                    }
                })
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {

                    // Cancelling a switch changes nothing, and the current account stays logged
                    // in.
                    @Override
                    public void onCancel() {
                        // 取消切换账号,这个回调里，游戏不需要进行任何处理，保持当前游戏账号的状态
                        System.out.println("取消切换账号");
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        // 切换账号失败
                        System.out.println("切换账号失败:" + message);


                    }

                    // The new account is not passed to native code; the player can only confirm,
                    // which exits the SDK and kills the process.
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // 切换账号成功，提示用户退出游戏后重新登录
                        new AlertDialog.Builder(msanguo.this)
                                .setTitle("切换成功")
                                .setMessage("游戏切换账号需要退出游戏，请重新登录游戏!")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Sdk.getInstance().exit(msanguo.this);
                                                // 退出游戏 , 在SDK的退出回调中不需要用户再次调用exit
                                                android.os.Process.killProcess(android.os.Process.myPid());
                                            }
                                        }).show();


                    }
                })
                .setPayNotifier(new PayNotifier() {

                    @Override
                    public void onSuccess(String sdkOrderID, String cpOrderID,
                                          String extrasParams) {
                        // 支付成功
                        System.out.println("支付成功，sdkOrderID:" + sdkOrderID + "," + "cpOrderID:"
                                + cpOrderID);
                        // Native code hears only about successful payments; cancel and failure are
                        // just logged.
                        nativePaySuccess();

                    }

                    @Override
                    public void onCancel(String cpOrderID) {
                        // 支付取消
                        System.out.println("支付取消，cpOrderID:" + cpOrderID);

                    }

                    @Override
                    public void onFailed(String cpOrderID, String message, String trace) {
                        // 支付失败
                        System.out.println("支付失败:pay failed," + "cpOrderID:" + cpOrderID + "," + "message:" + message);

                    }
                })
                .setExitNotifier(new ExitNotifier() {

                    // finish runs before the process is killed, so the activity's own destroy path
                    // is started first.
                    @Override
                    public void onSuccess() {
                        // 退出成功
                        msanguo.this.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        // 退出失败
                        System.out.println("退出失败：" + message);
                    }
                });
    }


    /**
     * Runs on the UI thread and logs every value before building a full GameRoleInfo for
     * User.setGameRoleInfo. The login flag is passed through to the SDK unchanged.
     */
    public void updatePlayerInfo(final int serverId, final String serverName, final String roleName, final String uid,
                                 final int lv, final int vip, final int cash, final String legionName, final String creatTime,
                                 final boolean login, final int fightforce, final int legionId, final int legionRoleId, final String legionRoleName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {// 运行在UI线程中
                System.out.println("updatePlayerInfo UI主线程runing...................");
                System.out.println("serverId = " + serverId);
                System.out.println("serverName = " + serverName);
                System.out.println("roleName = " + roleName);
                System.out.println("uid = " + uid);
                System.out.println("lv = " + lv);
                System.out.println("vip = " + vip);
                System.out.println("cash = " + cash);
                System.out.println("legionName = " + legionName);
                System.out.println("creatTime = " + creatTime);
                System.out.println("login = " + login);

                System.out.println("fightforce = " + fightforce);
                System.out.println("legionId = " + legionId);
                System.out.println("legionRoleId = " + legionRoleId);
                System.out.println("legionRoleName = " + legionRoleName);

                GameRoleInfo roleInfo = new GameRoleInfo();
                roleInfo.setServerID(Integer.toString(serverId));
                roleInfo.setServerName(serverName);
                roleInfo.setGameRoleName(roleName);
                roleInfo.setGameRoleID(uid);
                roleInfo.setGameUserLevel(Integer.toString(lv));// 等级
                roleInfo.setVipLevel(Integer.toString(vip));
                roleInfo.setGameBalance(Integer.toString(cash));
                roleInfo.setPartyName(legionName);
                roleInfo.setRoleCreateTime(creatTime);
                // Profession id, profession, gender and friend list are always sent as "0",
                // because the method has no parameters for them.
                roleInfo.setProfessionId("0");
                roleInfo.setProfession("0");
                roleInfo.setGameRoleGender("0");
                roleInfo.setGameRolePower(Integer.toString(fightforce));
                roleInfo.setPartyId(Integer.toString(legionId));
                roleInfo.setPartyRoleId(Integer.toString(legionRoleId));
                roleInfo.setPartyRoleName(legionRoleName);
                roleInfo.setFriendlist("0");
                User.getInstance().setGameRoleInfo(msanguo.this, roleInfo, login);
            }
        });
    }


}
