/*
 * Stand-in for the channel SDK's channel information (outside code, not rebuilt).
 */
package com.skhxuc;

public class Extend {

    /** The stand-in's own channel number. */
    public static final int CHANNEL_TYPE = 1;

    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }
}
