/*
 * Calls msanguo's Java entry points directly, the way native code would, while ShadowMsanguo turns
 * each native method into one line in nativeCalls. startGame builds a fresh activity and then
 * clears nativeCalls, so assertions see only the calls each test causes. The SDK classes keep
 * their state in singletons that outlive a test, such as Platform's notifiers and Payment's pay
 * flag. For that reason the test that turns the pay flag on turns it back off in a finally block.
 */
package com.welnotor.ldsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.opengl.GLSurfaceView;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.skhxuc.Extend;
import com.skhxuc.Payment;
import com.skhxuc.Platform;
import com.skhxuc.User;
import com.skhxuc.entity.GameRoleInfo;
import com.skhxuc.entity.UserInfo;
import com.skhxuc.notifier.PayNotifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plays the native game: calls msanguo as JNI does, and ShadowMsanguo records the native calls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMsanguo.class)
public class MsanguoTest {

    /**
     * Built fresh by startGame for each test;
     * gameStartSetsGlViewDeviceIdNotifiersAndLauncherIntent replaces it with an activity it builds
     * itself.
     */
    private msanguo game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(msanguo.class).setup().get();
        // Clearing after setup drops the nativeSetDeviceId call made during start-up. Tests that
        // check that call build their own activity instead.
        ShadowMsanguo.nativeCalls.clear();
    }

    /**
     * Robolectric keeps the most recently shown AlertDialog, so comparing two results of prompt()
     * by identity tells whether a new dialog was opened.
     */
    private static AlertDialog prompt() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Running the main looper after the click lets anything the listener posted, such as a
        // follow-up dialog, happen before the test checks.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fills the field that the stub User.login gives the id android.R.id.edit and presses Login.
     * An empty or blank name makes the stub call onFailed instead of onSuccess.
     */
    private static void enterAccount(String name) {
        AlertDialog login = prompt();
        ((EditText) login.findViewById(android.R.id.edit)).setText(name);
        click(login, AlertDialog.BUTTON_POSITIVE);
    }

    private boolean exited() {
        // Counts as exited only when the activity is finishing and the process was killed; either
        // one alone does not count.
        return game.isFinishing() && ShadowProcess.wasKilled(Process.myPid());
    }

    @Test
    public void gameStartSetsGlViewDeviceIdNotifiersAndLauncherIntent() {
        // Clearing every notifier first proves that setup installs them again; the loop at the end
        // checks that each one is a nested class of msanguo.
        Platform.getInstance().setInitNotifier(null).setLoginNotifier(null).setLogoutNotifier(null)
                .setSwitchAccountNotifier(null).setPayNotifier(null).setExitNotifier(null);
        ActivityController<msanguo> controller = Robolectric.buildActivity(msanguo.class);
        // The device id has to be on the telephony shadow before setup reads it. This activity is
        // not cleared by startGame, so its single native call stays in the list.
        shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("imei-1");
        game = controller.setup().get();
        assertEquals(Arrays.asList("nativeSetDeviceId imei-1"), ShadowMsanguo.nativeCalls);

        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        // GLSurfaceView keeps its config chooser in a private field, so the requested sizes are
        // read by reflection. The expected values are red 5, green 6, blue 5, no alpha, depth 16
        // and stencil 8.
        Object chooser = ReflectionHelpers.getField((GLSurfaceView) view, "mEGLConfigChooser");
        List<Integer> sizes = new ArrayList<>();
        for (String size : new String[] {"Red", "Green", "Blue", "Alpha", "Depth", "Stencil"})
            sizes.add(ReflectionHelpers.<Integer>getField(chooser, "m" + size + "Size"));
        assertEquals(Arrays.asList(5, 6, 5, 0, 16, 8), sizes);

        Intent intent = game.getIntent();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(msanguo.class.getName(), intent.getComponent().getClassName());
        assertTrue(Platform.getInstance().isLandScape());
        Platform p = Platform.getInstance();
        for (Object notifier : new Object[] {p.getInitNotifier(), p.getLoginNotifier(), p.getLogoutNotifier(),
                p.getSwitchAccountNotifier(), p.getPayNotifier(), p.getExitNotifier()})
            assertSame(msanguo.class, notifier.getClass().getEnclosingClass());
    }

    @Test
    public void deviceIdFallsBackToWifiMac() {
        ActivityController<msanguo> controller = Robolectric.buildActivity(msanguo.class);
        // Only the Wi-Fi MAC is given here, with no device id on the telephony shadow, so the
        // expected native call carries the MAC.
        WifiManager wifi = (WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi.getConnectionInfo()).setMacAddress("02:11:22:33:44:55");
        controller.setup();
        assertEquals(Arrays.asList("nativeSetDeviceId 02:11:22:33:44:55"), ShadowMsanguo.nativeCalls);
    }

    @Test
    public void loginInitsOnceThenReachesNativeCode() {
        // The first SDKLogin is expected to set initYes and call nativeCloseScene once, leaving
        // the stub login dialog open.
        game.SDKLogin();
        assertTrue(game.initYes);
        assertEquals(Arrays.asList("nativeCloseScene"), ShadowMsanguo.nativeCalls);

        enterAccount("alice");
        assertFalse(game.lastToken.isEmpty());
        // The stub builds the uid as "uid-" plus the name and the token from a random UUID. For
        // alice the expected line is therefore "nativeSetInfo uid-alice <token> 1", where 1 is the
        // stub's CHANNEL_TYPE.
        assertEquals("nativeSetInfo uid-alice " + game.lastToken + " " + Extend.CHANNEL_TYPE,
                ShadowMsanguo.nativeCalls.get(1));

        AlertDialog first = prompt();
        // A second SDKLogin after a successful login must open a new login dialog without any
        // further native call, so the list stays at two entries.
        game.SDKLogin();
        assertNotSame(first, prompt());
        assertTrue(prompt().isShowing());
        assertEquals(2, ShadowMsanguo.nativeCalls.size());
    }

    @Test
    public void loginCancelOrEmptyAccountReopensTheLogin() {
        game.SDKLogin();
        AlertDialog login = prompt();
        // Cancel makes the stub call onCancel, and an empty name makes it call onFailed. In both
        // cases the test expects a new login dialog and no nativeSetInfo.
        click(login, AlertDialog.BUTTON_NEGATIVE);
        assertNotSame(login, prompt());
        login = prompt();
        enterAccount("");
        assertNotSame(login, prompt());
        assertTrue(prompt().isShowing());
        assertEquals(Arrays.asList("nativeCloseScene"), ShadowMsanguo.nativeCalls);
    }

    @Test
    public void initFailureInitsAgain() {
        // Calls onFailed on the notifier that msanguo installed. The test then expects initYes to
        // be true, since the stub Sdk.init reports success at once.
        Platform.getInstance().getInitNotifier().onFailed("network", "");
        assertTrue(game.initYes);
    }

    private void pay() throws Exception {
        // SdkPay is private, so reflection looks it up by its full thirteen-parameter signature;
        // changing any parameter type makes getDeclaredMethod throw.
        Method sdkPay = msanguo.class.getDeclaredMethod("SdkPay", int.class, String.class, String.class,
                String.class, int.class, int.class, int.class, String.class, String.class, String.class,
                int.class, int.class, String.class);
        sdkPay.setAccessible(true);
        // The first argument, 12, is what the paid-order test expects back as the extras string,
        // and cp-1 is the order id.
        sdkPay.invoke(game, 12, "S12", "hero", "r1", 30, 2, 500, "legion", "cp-1", "gem", 10, 6, "g1");
    }

    @Test
    public void unpaidOrderIsLoggedAndNotReported() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The test expects the failure text on standard output, so it captures that output in
        // UTF-8 to match the Chinese message. The finally block restores System.out even if SdkPay
        // throws.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            pay();
        } finally {
            System.setOut(out);
        }
        assertTrue(ShadowMsanguo.nativeCalls.isEmpty());
        // The stub Payment, which is not set to pay, calls onFailed with the order's cpOrderID, so
        // cp-1 from the ninth SdkPay argument must appear in the printed line.
        assertTrue(log.toString("UTF-8").contains("支付失败:pay failed,cpOrderID:cp-1"));
    }

    @Test
    public void paidOrderReachesNativeCodeWithServerIdAsExtras() throws Exception {
        final PayNotifier notifier = Platform.getInstance().getPayNotifier();
        final List<Object> extras = new ArrayList<>();
        // Wraps the installed PayNotifier in a dynamic proxy that records each call's last
        // argument and then forwards the call. For onSuccess that last argument is the extras
        // string, and msanguo's own handling still runs.
        Platform.getInstance().setPayNotifier((PayNotifier) Proxy.newProxyInstance(
                PayNotifier.class.getClassLoader(), new Class<?>[] {PayNotifier.class}, (proxy, method, args) -> {
                    extras.add(args[args.length - 1]);
                    return method.invoke(notifier, args);
                }));
        // The stub Payment answers unpaid unless this flag is set. The flag lives on a singleton,
        // so the finally block turns it off for later tests.
        Payment.getInstance().setPaysForTest(true);
        try {
            pay();
        } finally {
            Payment.getInstance().setPaysForTest(false);
        }
        // The expected "12" is SdkPay's first argument, the server id, carried in OrderInfo's
        // extras and returned by the stub in onSuccess.
        assertEquals(Arrays.asList("12"), extras);
        assertEquals(Arrays.asList("nativePaySuccess"), ShadowMsanguo.nativeCalls);
    }

    @Test
    public void roleReportReachesTheSdk() {
        game.updatePlayerInfo(12, "S12", "hero", "r1", 30, 2, 500, "legion", "2026-01-01", true, 9000, 7, 3, "chief");
        GameRoleInfo role = User.getInstance().getGameRoleInfo();
        // The stub User only stores the GameRoleInfo it is given. The expected strings show the
        // int arguments written as decimal text, with profession id, profession, gender and friend
        // list set to "0".
        assertEquals(Arrays.asList("12", "30", "2", "500", "9000", "7", "3", "0", "0", "0", "0"),
                Arrays.asList(role.getServerID(), role.getGameUserLevel(), role.getVipLevel(),
                        role.getGameBalance(), role.getGameRolePower(), role.getPartyId(), role.getPartyRoleId(),
                        role.getProfessionId(), role.getProfession(), role.getGameRoleGender(), role.getFriendlist()));
        assertTrue(User.getInstance().isRoleLogin());
    }

    @Test
    public void openUrlViewsThePage() {
        game.openUrl("http://localhost/notice");
        Intent view = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://localhost/notice"), view.getData());
    }

    @Test
    public void backKeyPromptsOnceAndConfirmExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // A return of true means the back press is consumed instead of finishing the activity.
        assertTrue(game.dispatchKeyEvent(back));
        AlertDialog exitPrompt = prompt();
        assertEquals("是否退出游戏?", shadowOf(exitPrompt).getMessage());
        // A repeat of the held back key, with repeat count 1, must not open a second exit prompt,
        // so only one dialog has been shown.
        game.dispatchKeyEvent(KeyEvent.changeTimeRepeat(back, back.getEventTime(), 1));
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        click(exitPrompt, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        game.dispatchKeyEvent(back);
        click(prompt(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(exited());
    }

    @Test
    public void exitPromptsFromNativeCode() {
        // exit, exitForContent and loginexit are called by name through reflection. exitForContent
        // is expected to append a fixed suffix to its argument to form the message.
        ReflectionHelpers.callInstanceMethod(game, "exit");
        assertEquals("是否退出游戏?", shadowOf(prompt()).getMessage());

        ReflectionHelpers.callInstanceMethod(game, "exitForContent",
                ReflectionHelpers.ClassParameter.from(String.class, "账号在别处登录,"));
        assertEquals("账号在别处登录,请重新登录游戏!", shadowOf(prompt()).getMessage());

        ReflectionHelpers.callInstanceMethod(game, "loginexit");
        // For loginexit, the negative button is expected to open the login dialog again, found by
        // its edit field, rather than exit.
        click(prompt(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(prompt().findViewById(android.R.id.edit) instanceof EditText);
        assertFalse(exited());
    }

    private void assertOneButtonThatExits() {
        // After a logout or account switch the prompt must hide its negative button, leaving exit
        // as the only choice.
        assertEquals(View.GONE, prompt().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        click(prompt(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(exited());
    }

    @Test
    public void sdkLogoutPromptExits() {
        Platform.getInstance().getLogoutNotifier().onSuccess();
        assertOneButtonThatExits();
    }

    @Test
    public void sdkAccountSwitchPromptExits() {
        Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo());
        assertOneButtonThatExits();
    }
}
