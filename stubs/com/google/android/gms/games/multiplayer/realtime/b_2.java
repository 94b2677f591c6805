package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for the Google Play Games library's received real-time message: keeps the sender's
 * participant id, the data and whether it was sent reliably.
 */
public class b_2 {
    private final String senderParticipantId;
    private final byte[] messageData;
    private final boolean reliable;

    public b_2(String senderParticipantId, byte[] messageData, boolean reliable) {
        this.senderParticipantId = senderParticipantId;
        this.messageData = messageData;
        this.reliable = reliable;
    }

    public String getSenderParticipantId() {
        return senderParticipantId;
    }

    public byte[] getMessageData() {
        return messageData;
    }

    public boolean isReliable() {
        return reliable;
    }
}
