/*
 * A concrete class here, built from two values; the library's Player is an interface.
 */
package com.google.android.gms.games;

/**
 * Stand-in for the Google Play Games library's player: keeps the id and display name it is given.
 */
public class Player {
    private final String playerId;
    private final String displayName;

    public Player(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
