/*
 * Stand-in for the channel SDK's application class (outside code, not rebuilt).
 */
package com.skhxuc;

import android.app.Application;

public class GameApplication extends Application {
}
