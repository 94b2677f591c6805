package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for the Google Play Games library's room update callback.
 */
public interface i {
    void onRoomCreated(int statusCode, e room);

    void onJoinedRoom(int statusCode, e room);

    void onLeftRoom(int statusCode, String roomId);

    void onRoomConnected(int statusCode, e room);
}
