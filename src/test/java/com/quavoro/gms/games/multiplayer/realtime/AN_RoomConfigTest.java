/*
 * Drives AN_RoomConfig as Unity would: each test makes handles, builds a config, calls the
 * config's callbacks the way the room service would, and checks the JSON each named handler
 * recorded. Handlers store into received by name, so a later event to the same handler overwrites
 * the earlier one. json and roomOf read a handler's last JSON back and resolve its room handle
 * through the static AN_HashStorage, whose handles stay live across tests.
 */
package com.quavoro.gms.games.multiplayer.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.realtime.b_2;
import com.google.android.gms.games.multiplayer.realtime.e;
import com.google.android.gms.games.multiplayer.realtime.f;
import com.google.android.gms.games.multiplayer.realtime.g;
import com.google.android.gms.games.multiplayer.realtime.i;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.utility.AN_HashStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric supplies a working android.os.Bundle on the JVM, which the auto-match criteria need.
 */
@RunWith(RobolectricTestRunner.class)
public class AN_RoomConfigTest {

    /**
     * Each test starts with an empty map, since JUnit makes a new instance for each test method.
     */
    private final Map<String, String> received = new HashMap<>();

    /** A Unity proxy that records the JSON it gets under its name. */
    private AN_CallbackJsonHandler handler(String name) {
        return json -> received.put(name, json);
    }

    private JsonObject json(String name) {
        // A handler that never fired gives null here, and parseString(null) then throws a
        // NullPointerException, failing the test.
        return JsonParser.parseString(received.get(name)).getAsJsonObject();
    }

    /** What the room handle that reached the named handler resolves to. */
    private Object roomOf(String name) {
        // An event without a room leaves the int at 0, and handle 0 resolves to null because
        // handles start at 1.
        return AN_HashStorage.get(json(name).get("m_RoomHashCode").getAsInt());
    }

    private static int handleOf(String linkedJson) {
        // A linked object's JSON has m_HashCode as its only field.
        return JsonParser.parseString(linkedJson).getAsJsonObject().get("m_HashCode").getAsInt();
    }

    private f build(int builder) {
        // Builds with the empty bucket "{}", so only the handlers attached to the builder matter
        // to the tests that use this.
        return (f) AN_HashStorage.get(AN_RoomConfig.BuildRoomConfig(builder, "{}"));
    }

    private int makeBuilder() {
        // Each handler is named after the callback it should receive, and the asserts use that
        // name as the key into received.
        return AN_RoomConfig.MakeBuilder(handler("onRoomCreated"), handler("onJoinedRoom"),
                handler("onLeftRoom"), handler("onRoomConnected"));
    }

    @Test
    public void createAutoMatchCriteria_returnsHandleOfCriteriaBundle() {
        // 2, 5 and 0x0F are all different, so swapping min and max or dropping the mask fails one
        // of the three checks.
        Bundle criteria = (Bundle) AN_HashStorage.get(handleOf(AN_RoomConfig.CreateAutoMatchCriteria(2, 5, 0x0FL)));

        assertEquals(2, criteria.getInt(f.EXTRA_MIN_AUTOMATCH_PLAYERS));
        assertEquals(5, criteria.getInt(f.EXTRA_MAX_AUTOMATCH_PLAYERS));
        assertEquals(0x0FL, criteria.getLong(f.EXTRA_EXCLUSIVE_BIT_MASK));
    }

    @Test
    public void buildRoomConfig_appliesBucketAndReleasesOnlyTheBuilder() {
        // Only the bundle's identity matters in this test, so any min, max and mask would do.
        int bundleHandle = handleOf(AN_RoomConfig.CreateAutoMatchCriteria(1, 3, 0L));
        int builder = makeBuilder();

        // Variant 7, two ids and an invitation id all differ from the defaults, so each assert
        // shows that its bucket field was applied.
        int config = AN_RoomConfig.BuildRoomConfig(builder, "{\"m_Variant\":7,"
                + "\"m_PlayersToInvite\":[\"p1\",\"p2\"],\"m_InvitationIdToAccept\":\"inv-1\","
                + "\"m_BundleHashCode\":" + bundleHandle + "}");

        f built = (f) AN_HashStorage.get(config);
        assertEquals(7, built.getVariant());
        assertEquals(List.of("p1", "p2"), built.getInvitedPlayerIds());
        assertEquals("inv-1", built.getInvitationId());
        // assertSame, not assertEquals: the config must hold the very Bundle stored under the
        // handle, not an equal one.
        assertSame(AN_HashStorage.get(bundleHandle), built.getAutoMatchCriteria());
        // The builder handle resolves to null after the build, while the bundle handle still
        // resolves, as the assertSame above needs.
        assertNull(AN_HashStorage.get(builder));
    }

    @Test
    public void makeBuilder_roomUpdatesReachTheirOwnHandlers() {
        i callback = build(makeBuilder()).getRoomUpdateCallback();
        e room = new e("room-1");

        // Status codes 0 to 3 differ per call, so each handler's m_StatusCode shows which call
        // reached it.
        callback.onRoomCreated(0, room);
        callback.onJoinedRoom(1, room);
        callback.onRoomConnected(2, room);
        callback.onLeftRoom(3, "room-1");

        String[] withRoom = {"onRoomCreated", "onJoinedRoom", "onRoomConnected"};
        // The loop index is also the expected status: onRoomCreated got 0, onJoinedRoom 1 and
        // onRoomConnected 2.
        for (int status = 0; status < withRoom.length; status++) {
            JsonObject update = json(withRoom[status]);
            assertEquals(status, update.get("m_StatusCode").getAsInt());
            assertSame(room, roomOf(withRoom[status]));
        }
        // The same room gets a fresh handle on every event.
        assertNotEquals(json("onRoomCreated").get("m_RoomHashCode"), json("onJoinedRoom").get("m_RoomHashCode"));
        // onLeftRoom is passed a room id, not a room, so its update carries m_RoomId and its room
        // handle stays 0, which roomOf turns into null.
        JsonObject left = json("onLeftRoom");
        assertEquals(3, left.get("m_StatusCode").getAsInt());
        assertEquals("room-1", left.get("m_RoomId").getAsString());
        assertNull(roomOf("onLeftRoom"));
    }

    @Test
    public void roomStatusUpdateCallback_eventsReachTheirOwnHandlers() {
        // The status handlers go on the builder before the build; the built config's
        // getRoomStatusUpdateCallback is what the room service would call.
        int builder = makeBuilder();
        AN_RoomConfig.RoomStatusUpdateCallback(builder, handler("onRoomConnecting"), handler("onRoomAutoMatching"),
                handler("onPeerInvitedToRoom"), handler("onPeerDeclined"), handler("onPeerJoined"),
                handler("onPeerLeft"), handler("onConnectedToRoom"), handler("onDisconnectedFromRoom"),
                handler("onPeersConnected"), handler("onPeersDisconnected"), handler("onP2PConnected"),
                handler("onP2PDisconnected"));
        g callback = build(builder).getRoomStatusUpdateCallback();
        e room = new e("room-1");

        // Each event names its handler in what it carries, so a crossed handler shows.
        callback.onRoomConnecting(new e("onRoomConnecting"));
        callback.onRoomAutoMatching(new e("onRoomAutoMatching"));
        callback.onConnectedToRoom(new e("onConnectedToRoom"));
        callback.onDisconnectedFromRoom(new e("onDisconnectedFromRoom"));
        callback.onPeerInvitedToRoom(room, List.of("onPeerInvitedToRoom"));
        callback.onPeerDeclined(room, List.of("onPeerDeclined"));
        callback.onPeerJoined(room, List.of("onPeerJoined"));
        callback.onPeerLeft(room, List.of("onPeerLeft"));
        callback.onPeersConnected(room, List.of("onPeersConnected"));
        callback.onPeersDisconnected(room, List.of("onPeersDisconnected"));
        callback.onP2PConnected("onP2PConnected");
        callback.onP2PDisconnected("onP2PDisconnected");

        for (String name : List.of("onRoomConnecting", "onRoomAutoMatching", "onConnectedToRoom", "onDisconnectedFromRoom")) {
            // These events each get a room whose id is the handler's name, so a crossed handler
            // shows as a mismatched room id.
            assertEquals(name, ((e) roomOf(name)).getRoomId());
        }
        for (String name : List.of("onPeerInvitedToRoom", "onPeerDeclined", "onPeerJoined", "onPeerLeft",
                "onPeersConnected", "onPeersDisconnected")) {
            // Peer events share one room, so the room is checked by identity and the handler by
            // the single participant id it carried.
            assertSame(room, roomOf(name));
            assertEquals(name, json(name).getAsJsonArray("m_ParticipantIds").get(0).getAsString());
        }
        for (String name : List.of("onP2PConnected", "onP2PDisconnected")) {
            // P2P events carry a single id, sent as m_ParticipantId rather than in the
            // m_ParticipantIds list.
            assertEquals(name, json(name).get("m_ParticipantId").getAsString());
        }
    }

    @Test
    public void setRealTimeMessageReceivedListener_forwardsReceivedMessages() {
        int builder = makeBuilder();
        AN_RoomConfig.SetRealTimeMessageReceivedListener(builder, handler("message"));

        // The -2 checks that negative bytes survive, since Gson writes the elements of a byte[] as
        // signed numbers.
        build(builder).getMessageReceivedListener().onRealTimeMessageReceived(new b_2("p2", new byte[]{1, -2, 3}, true));

        // Comparing parsed trees rather than strings makes the check ignore key order and spacing.
        assertEquals(JsonParser.parseString("{\"m_SenderParticipantId\":\"p2\",\"m_MessageData\":[1,-2,3],\"m_IsReliable\":true}"),
                json("message"));
    }
}
