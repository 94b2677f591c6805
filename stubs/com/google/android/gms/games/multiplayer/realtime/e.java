package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for the Google Play Games library's room: keeps the room id it is given.
 */
public class e {
    private final String roomId;

    public e(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
