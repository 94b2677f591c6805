package com.google.android.gms.games.multiplayer;

import android.net.Uri;

import com.google.android.gms.games.Player;

/**
 * Stand-in for the Google Play Games library's participant: keeps the values it is given and
 * hands them back under the library's member names.
 */
public class c {
    private final String participantId;
    private final String displayName;
    private final Uri hiResImageUri;
    private final Uri iconImageUri;
    private final Player player;
    private final e result;
    private final int status;
    private final boolean connectedToRoom;

    public c(String participantId, String displayName, Uri hiResImageUri, Uri iconImageUri,
             Player player, e result, int status, boolean connectedToRoom) {
        this.participantId = participantId;
        this.displayName = displayName;
        this.hiResImageUri = hiResImageUri;
        this.iconImageUri = iconImageUri;
        this.player = player;
        this.result = result;
        this.status = status;
        this.connectedToRoom = connectedToRoom;
    }

    /** The participant id. */
    public String v() {
        return participantId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The hi-res image URI, or null. */
    public Uri j() {
        return hiResImageUri;
    }

    /** The icon image URI, or null. */
    public Uri i() {
        return iconImageUri;
    }

    /** The player behind this participant. */
    public Player x() {
        return player;
    }

    public e getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    /** Whether the participant is connected to the room. */
    public boolean z() {
        return connectedToRoom;
    }
}
