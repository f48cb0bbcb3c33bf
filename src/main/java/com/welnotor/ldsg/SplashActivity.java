/*
 * Shows the splash on a white background, then starts msanguo and finishes itself when the splash
 * ends, so Back never returns to it.
 */
package com.welnotor.ldsg;

import android.content.Intent;
import android.graphics.Color;

import com.skhxuc.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, msanguo.class);
        startActivity(intent);
        SplashActivity.this.finish();
    }

}
