package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for the Google Play Games library's real-time message listener.
 */
public interface a_2 {
    void onRealTimeMessageReceived(b_2 message);
}
