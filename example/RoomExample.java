/*
 * Runs one room session against the plug-in from the command line. It creates auto-match criteria,
 * makes a room config builder whose handlers print each JSON they receive, and attaches the
 * message and status handlers to the builder handle before BuildRoomConfig. It then builds the
 * config from a JSON bucket that names the criteria by handle, and calls the built config's
 * callbacks the way the room service would. Objects cross only as int handles in AN_HashStorage,
 * so the criteria handle is read out of the returned JSON and the config is fetched back by its
 * handle.
 */
import android.net.Uri;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.c;
import com.google.android.gms.games.multiplayer.realtime.b_2;
import com.google.android.gms.games.multiplayer.realtime.e;
import com.google.android.gms.games.multiplayer.realtime.f;
import com.google.android.gms.games.multiplayer.realtime.g;
import com.google.android.gms.games.multiplayer.realtime.i;
import com.google.gson.JsonParser;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.utility.AN_HashStorage;
import com.quavoro.gms.games.multiplayer.realtime.AN_RoomConfig;
import com.quavoro.gms.games.multiplayer.realtime.models.AN_Participant;

import java.util.List;

/**
 * Plays the parts of Unity, which calls the plug-in and hands in its JSON handlers, and of Google's
 * room service, which calls the built config's callbacks.
 */
public class RoomExample {

    /**
     * Each handler prints the JSON it gets tagged with its own name, so the output shows which
     * callback Java answered through.
     */
    private static AN_CallbackJsonHandler handler(String name) {
        return json -> System.out.println("  " + name + " <- " + json);
    }

    public static void main(String[] args) {
        System.out.println("Unity: CreateAutoMatchCriteria(1, 3, 0x0F)");
        // 1 and 3 are the minimum and maximum auto-match players and 0x0F the exclusive bit mask,
        // the order in which the test reads them back from the Bundle.
        String criteriaJson = AN_RoomConfig.CreateAutoMatchCriteria(1, 3, 0x0FL);
        // The answer is a linked object's JSON; its m_HashCode is the handle the bucket below must
        // give as m_BundleHashCode.
        int criteria = JsonParser.parseString(criteriaJson).getAsJsonObject().get("m_HashCode").getAsInt();
        System.out.println("  returned " + criteriaJson);

        System.out.println("Unity: MakeBuilder, SetRealTimeMessageReceivedListener, RoomStatusUpdateCallback");
        int builder = AN_RoomConfig.MakeBuilder(handler("onRoomCreated"), handler("onJoinedRoom"),
                handler("onLeftRoom"), handler("onRoomConnected"));
        AN_RoomConfig.SetRealTimeMessageReceivedListener(builder, handler("onRealTimeMessageReceived"));
        AN_RoomConfig.RoomStatusUpdateCallback(builder, handler("onRoomConnecting"), handler("onRoomAutoMatching"),
                handler("onPeerInvitedToRoom"), handler("onPeerDeclined"), handler("onPeerJoined"),
                handler("onPeerLeft"), handler("onConnectedToRoom"), handler("onDisconnectedFromRoom"),
                handler("onPeersConnected"), handler("onPeersDisconnected"), handler("onP2PConnected"),
                handler("onP2PDisconnected"));

        // Variant 2, the two player ids, the invitation and the criteria handle are what the
        // config print below echoes back.
        String bucket = "{\"m_Variant\":2,\"m_PlayersToInvite\":[\"player-ann\",\"player-bo\"],"
                + "\"m_InvitationIdToAccept\":\"invitation-7\",\"m_BundleHashCode\":" + criteria + "}";
        System.out.println("Unity: BuildRoomConfig(" + builder + ", " + bucket + ")");
        int configHandle = AN_RoomConfig.BuildRoomConfig(builder, bucket);
        // A handle that resolves to nothing gives null here, and the cast lets that through until
        // config.getVariant() throws a NullPointerException.
        f config = (f) AN_HashStorage.get(configHandle);
        System.out.println("  config handle " + configHandle + ": variant " + config.getVariant()
                + ", players " + config.getInvitedPlayerIds() + ", invitation " + config.getInvitationId()
                + ", auto-match " + config.getAutoMatchCriteria());

        System.out.println("Room service: calls the config's callbacks");
        e room = new e("room-42");
        List<String> peers = List.of("participant-ann", "participant-bo");
        i roomUpdates = config.getRoomUpdateCallback();
        g status = config.getRoomStatusUpdateCallback();
        // The calls follow a room's life: created, a peer joins, connected, a message, a
        // peer-to-peer link, then left, each printing under the handler of the same name.
        roomUpdates.onRoomCreated(0, room);
        status.onPeerJoined(room, peers);
        status.onConnectedToRoom(room);
        roomUpdates.onRoomConnected(0, room);
        // The three bytes reach Unity as a JSON array of numbers, since Gson writes a byte[] that
        // way.
        config.getMessageReceivedListener().onRealTimeMessageReceived(
                new b_2("participant-bo", new byte[]{72, 105, 33}, true));
        status.onP2PConnected("participant-bo");
        // The left event carries only the room id, not the room, so it gets no room handle.
        roomUpdates.onLeftRoom(0, room.getRoomId());

        System.out.println("Unity: AN_Participant of two participants, the second without images");
        System.out.println("  " + participant("ann", Uri.parse("content://images/ann-hi"), Uri.parse("content://images/ann-icon")));
        // Null image URIs come out as empty strings in the participant JSON, as the participant
        // test checks.
        System.out.println("  " + participant("bo", null, null));
    }

    /**
     * For "bo" this gives participant id "participant-bo" and player id "player-bo", with placing
     * 1, result 0, status 2 and connected true.
     */
    private static String participant(String name, Uri hiResImage, Uri iconImage) {
        return new AN_Participant(new c("participant-" + name, name, hiResImage, iconImage, new Player("player-" + name, name),
                new com.google.android.gms.games.multiplayer.e("participant-" + name, 1, 0), 2, true)).toJson();
    }
}
