package com.quavoro.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.realtime.a_2;
import com.google.android.gms.games.multiplayer.realtime.b_2;
import com.google.android.gms.games.multiplayer.realtime.e;
import com.google.android.gms.games.multiplayer.realtime.f;
import com.google.android.gms.games.multiplayer.realtime.g;
import com.google.android.gms.games.multiplayer.realtime.i;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.templates.AN_LinkedObject;
import com.quavoro.core.utility.AN_HashStorage;
import com.quavoro.core.utility.AN_UnityBridge;
import com.quavoro.gms.games.multiplayer.realtime.internal.AN_RoomUpdate;
import com.quavoro.gms.games.multiplayer.realtime.models.AN_RealTimeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A proxy class that wraps instance of {@link com.google.android.gms.games.multiplayer.realtime.f}
 */
public class AN_RoomConfig {

    /**
     * Entry point into the Android native call to build a new {@link f}
     * instance.
     *
     * @param handle A handle to a {@link com.google.android.gms.games.multiplayer.realtime.f.a_2} instance
     *               that was created by {@link #MakeBuilder(AN_CallbackJsonHandler, AN_CallbackJsonHandler, AN_CallbackJsonHandler, AN_CallbackJsonHandler)}.
     *               The handle is released after the build.
     * @param bucketJson A JSON string that represents the room build data: variant, players to invite,
     *                   invitation id to accept and the auto match criteria bundle handle.
     * @return A handle to the created {@link f} instance.
     */
    public static int BuildRoomConfig(int handle, String bucketJson) {
        // Must be read before the Dispose call below, because after that the handle no longer
        // resolves to this builder.
        f.a_2 builder = (f.a_2) AN_HashStorage.get(handle);
        // The builder handle is released before the build, so it is single-use. If any later step
        // throws, the handle is already gone. All listener setup on this handle has to happen
        // before this call.
        AN_HashStorage.Dispose(handle);
        Builder data = AN_UnityBridge.fromJson(bucketJson, Builder.class);
        builder.a(data.m_Variant);
        builder.a(data.m_PlayersToInvite);
        builder.a(data.m_InvitationIdToAccept);
        // The bundle handle is only looked up here, not disposed, so its entry stays in
        // AN_HashStorage after the build.
        builder.a((Bundle) AN_HashStorage.get(data.m_BundleHashCode));
        // The built config gets a new handle that is separate from the builder handle released
        // above.
        return AN_HashStorage.add(builder.a());
    }

    /**
     * Entry point into the Android native call to create auto match criteria for a {@link f}
     *
     * @param minAutoMatchPlayers Specifies the min number of players in the room.
     * @param maxAutoMatchPlayers Specifies the max number of players in the room.
     * @param exclusiveBitmask    An additional restriction on auto matching.
     */
    public static String CreateAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitmask) {
        // The three values go straight through without range checks. Any rule between the min and
        // max counts is left to the called library.
        Bundle result = f.a(minAutoMatchPlayers, maxAutoMatchPlayers, exclusiveBitmask);
        // Unlike BuildRoomConfig, this returns a JSON string rather than an int handle.
        return new AN_LinkedObject(result).toJson();
    }

    /**
     * Returns a handle to a new builder. That handle must later be passed to BuildRoomConfig,
     * which consumes and releases it.
     */
    public static int MakeBuilder(AN_CallbackJsonHandler onRoomCreatedCallbackJsonHandler,
                                  AN_CallbackJsonHandler onJoinedRoomCallbackJsonHandler,
                                  AN_CallbackJsonHandler onLeftRoomCallbackJsonHandler,
                                  AN_CallbackJsonHandler onRoomConnectedCallbackJsonHandler) {


        return AN_HashStorage.add(f.a(new i() {

            @Override
            public void onRoomCreated(int statusCode, e room) {

                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_StatusCode = statusCode;
                // Every event adds a new AN_HashStorage entry, even for an object seen before.
                // Nothing in this class disposes those entries.
                data.m_RoomHashCode = AN_HashStorage.add(room);
                AN_UnityBridge.sendCallback(onRoomCreatedCallbackJsonHandler, data);
            }

            @Override
            public void onJoinedRoom(int statusCode, e room) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_StatusCode = statusCode;
                data.m_RoomHashCode = AN_HashStorage.add(room);
                AN_UnityBridge.sendCallback(onJoinedRoomCallbackJsonHandler, data);
            }

            @Override
            public void onLeftRoom(int statusCode, String roomId) {
                // Only a room id arrives here, so m_RoomHashCode keeps its default value and no
                // storage entry is created.
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_StatusCode = statusCode;
                data.m_RoomId = roomId;
                AN_UnityBridge.sendCallback(onLeftRoomCallbackJsonHandler, data);
            }

            @Override
            public void onRoomConnected(int statusCode, e room) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_StatusCode = statusCode;
                data.m_RoomHashCode = AN_HashStorage.add(room);
                AN_UnityBridge.sendCallback(onRoomConnectedCallbackJsonHandler, data);
            }

        }));
    }

    /**
     * Reads the builder without disposing it, so the handle stays valid for BuildRoomConfig. This
     * must run before that call, because BuildRoomConfig releases the handle.
     */
    public static void SetRealTimeMessageReceivedListener(int builderHashCode, AN_CallbackJsonHandler onMessageReceivedCallbackJsonHandler) {
        f.a_2 builder = (f.a_2) AN_HashStorage.get(builderHashCode);
        builder.a(new a_2() {
            @Override
            public void onRealTimeMessageReceived(b_2 receivedMessage) {
                // One AN_RealTimeMessage is built per received message, and it is sent to the same
                // handler every time.
                AN_RealTimeMessage message = new AN_RealTimeMessage(receivedMessage);
                AN_UnityBridge.sendCallback(onMessageReceivedCallbackJsonHandler, message);
            }
        });
    }

    /**
     * Like SetRealTimeMessageReceivedListener, this needs a builder handle that has not yet been
     * passed to BuildRoomConfig.
     */
    public static void RoomStatusUpdateCallback(int handle,
                                                AN_CallbackJsonHandler onRoomConnecting,
                                                AN_CallbackJsonHandler onRoomAutoMatching,
                                                AN_CallbackJsonHandler onPeerInvitedToRoom,
                                                AN_CallbackJsonHandler onPeerDeclined,
                                                AN_CallbackJsonHandler onPeerJoined,
                                                AN_CallbackJsonHandler onPeerLeft,
                                                AN_CallbackJsonHandler onConnectedToRoom,
                                                AN_CallbackJsonHandler onDisconnectedFromRoom,
                                                AN_CallbackJsonHandler onPeersConnected,
                                                AN_CallbackJsonHandler onPeersDisconnected,
                                                AN_CallbackJsonHandler onP2PConnected,
                                                AN_CallbackJsonHandler onP2PDisconnected
    ) {

        // Not disposed here. The handle must stay alive until BuildRoomConfig.
        f.a_2 builder = (f.a_2) AN_HashStorage.get(handle);
        builder.a(new g() {
            @Override
            public void onRoomConnecting(e room) {

                AN_RoomUpdate data = new AN_RoomUpdate();
                // Each status event stores its argument under a fresh handle, so repeated events
                // for the same object produce different hash codes.
                data.m_RoomHashCode = AN_HashStorage.add(room);
                AN_UnityBridge.sendCallback(onRoomConnecting, data);
            }

            @Override
            public void onRoomAutoMatching(e room) {

                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                AN_UnityBridge.sendCallback(onRoomAutoMatching, data);
            }

            /**
             * Callback function for peers invited to the room.
             *
             * @param room            Room data.
             * @param participantList List of participants to update.
             */
            @Override
            public void onPeerInvitedToRoom(e room, List<String> participantList) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                // The participant list is forwarded as received, with no null or empty check.
                data.m_ParticipantIds = participantList;
                AN_UnityBridge.sendCallback(onPeerInvitedToRoom, data);
            }

            @Override
            public void onPeerDeclined(e room, List<String> participantList) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                data.m_ParticipantIds = participantList;
                AN_UnityBridge.sendCallback(onPeerDeclined, data);
            }

            /**
             * Called when peers join the room.
             *
             * @param room            Room data.
             * @param participantList List of participants to update.
             */
            @Override
            public void onPeerJoined(e room, List<String> participantList) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                data.m_ParticipantIds = participantList;
                AN_UnityBridge.sendCallback(onPeerJoined, data);
            }

            /**
             * Called when peers leave the room.
             *
             * @param room            Room data.
             * @param participantList List of participants to update.
             */
            @Override
            public void onPeerLeft(e room, List<String> participantList) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                data.m_ParticipantIds = participantList;
                AN_UnityBridge.sendCallback(onPeerLeft, data);
            }

            /**
             * Called when the local player connects to the room.
             *
             * @param room Room data.
             */
            @Override
            public void onConnectedToRoom(e room) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                AN_UnityBridge.sendCallback(onConnectedToRoom, data);
            }

            /**
             * Called when the local player is disconnected from the room.
             *
             * @param room Room data.
             */
            @Override
            public void onDisconnectedFromRoom(e room) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                AN_UnityBridge.sendCallback(onDisconnectedFromRoom, data);
            }

            /**
             * Called when peers connect to the room.
             *
             * @param room            Room data.
             * @param participantList List of participants to update.
             */
            @Override
            public void onPeersConnected(e room, List<String> participantList) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                data.m_ParticipantIds = participantList;
                AN_UnityBridge.sendCallback(onPeersConnected, data);
            }

            /**
             * Called when peers disconnect from the room.
             *
             * @param room            Room data.
             * @param participantList List of participants to update.
             */
            @Override
            public void onPeersDisconnected(e room, List<String> participantList) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_RoomHashCode = AN_HashStorage.add(room);
                data.m_ParticipantIds = participantList;
                AN_UnityBridge.sendCallback(onPeersDisconnected, data);
            }

            /**
             * Callback function when a direct connection is established with a peer.
             *
             * @param participantId The participant ID connected to.
             */
            @Override
            public void onP2PConnected(String participantId) {
                // Peer-to-peer events carry only a participant id, so no room handle is stored and
                // m_RoomHashCode keeps its default.
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_ParticipantId = participantId;
                AN_UnityBridge.sendCallback(onP2PConnected, data);
            }

            /**
             * Callback function when a direct connection is lost with a peer.
             *
             * @param participantId The participant ID disconnected from.
             */
            @Override
            public void onP2PDisconnected(String participantId) {
                AN_RoomUpdate data = new AN_RoomUpdate();
                data.m_ParticipantId = participantId;
                AN_UnityBridge.sendCallback(onP2PDisconnected, data);
            }
        });
    }

    /**
     * These fields are never assigned in Java. Their values come only from the fromJson call in
     * BuildRoomConfig, so renaming a field changes which JSON value fills it.
     */
    public class Builder {
        private int m_Variant;
        private ArrayList<String> m_PlayersToInvite;
        private String m_InvitationIdToAccept;
        /**
         * This is an AN_HashStorage handle for the auto match criteria bundle, which is looked up
         * in BuildRoomConfig.
         */
        private int m_BundleHashCode;
    }
}
