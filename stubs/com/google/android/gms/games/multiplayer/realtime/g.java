package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

/**
 * Stand-in for the Google Play Games library's room status update callback.
 */
public interface g {
    void onRoomConnecting(e room);

    void onRoomAutoMatching(e room);

    void onPeerInvitedToRoom(e room, List<String> participantIds);

    void onPeerDeclined(e room, List<String> participantIds);

    void onPeerJoined(e room, List<String> participantIds);

    void onPeerLeft(e room, List<String> participantIds);

    void onConnectedToRoom(e room);

    void onDisconnectedFromRoom(e room);

    void onPeersConnected(e room, List<String> participantIds);

    void onPeersDisconnected(e room, List<String> participantIds);

    void onP2PConnected(String participantId);

    void onP2PDisconnected(String participantId);
}
