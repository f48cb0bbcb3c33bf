/*
 * Runs a cold start under Robolectric, with ShadowMsanguo in place of the native methods. The
 * launcher intent from the package manager starts the splash, the main looper is run past the
 * splash delay, and the intent the splash starts is used to build the game activity. Each stage
 * feeds its intent to the next, so one pass checks the launcher entry, the splash hand-off and the
 * game's content view.
 */
package com.welnotor.ldsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.skhxuc.GameSplashActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app from its manifest's launcher, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMsanguo.class)
public class LaunchTest {

    @Test
    public void launcherSplashHandsOverToTheGame() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.skhx.aowan.az");
        // The package name above must match the installed application, or
        // getLaunchIntentForPackage returns null and this line throws.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // Idling for exactly SPLASH_MILLIS runs the delayed task that GameSplashActivity posts in
        // onCreate, so only after this call is the splash expected to be finishing.
        ShadowLooper.idleMainLooper(GameSplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(msanguo.class.getName(), next.getComponent().getClassName());

        msanguo game = Robolectric.buildActivity(msanguo.class, next).setup().get();
        assertSame(game, msanguo.getInstance());
        content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    }
}
