package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the Google Play Games library's room config: holds what its builder was given and
 * hands each part back, so that a stand-in room service can invoke the callbacks.
 */
public class f {
    public static final String EXTRA_MIN_AUTOMATCH_PLAYERS = "min_automatch_players";
    public static final String EXTRA_MAX_AUTOMATCH_PLAYERS = "max_automatch_players";
    public static final String EXTRA_EXCLUSIVE_BIT_MASK = "exclusive_bit_mask";

    private i roomUpdateCallback;
    private int variant;
    private ArrayList<String> invitedPlayerIds;
    private String invitationId;
    private Bundle autoMatchCriteria;
    private com.google.android.gms.games.multiplayer.realtime.a_2 messageReceivedListener;
    private g roomStatusUpdateCallback;

    /** Starts a builder for a config whose room updates go to the callback. */
    public static a_2 a(i roomUpdateCallback) {
        return new a_2(roomUpdateCallback);
    }

    /** The auto-match criteria as a Bundle. */
    public static Bundle a(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitmask) {
        Bundle criteria = new Bundle();
        criteria.putInt(EXTRA_MIN_AUTOMATCH_PLAYERS, minAutoMatchPlayers);
        criteria.putInt(EXTRA_MAX_AUTOMATCH_PLAYERS, maxAutoMatchPlayers);
        criteria.putLong(EXTRA_EXCLUSIVE_BIT_MASK, exclusiveBitmask);
        return criteria;
    }

    public i getRoomUpdateCallback() {
        return roomUpdateCallback;
    }

    public int getVariant() {
        return variant;
    }

    public ArrayList<String> getInvitedPlayerIds() {
        return invitedPlayerIds;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public Bundle getAutoMatchCriteria() {
        return autoMatchCriteria;
    }

    public com.google.android.gms.games.multiplayer.realtime.a_2 getMessageReceivedListener() {
        return messageReceivedListener;
    }

    public g getRoomStatusUpdateCallback() {
        return roomStatusUpdateCallback;
    }

    /** The builder of a room config: each call sets a part of the config that a() gives. */
    public static class a_2 {
        private final f config = new f();

        private a_2(i roomUpdateCallback) {
            config.roomUpdateCallback = roomUpdateCallback;
        }

        public a_2 a(int variant) {
            config.variant = variant;
            return this;
        }

        public a_2 a(ArrayList<String> playerIds) {
            config.invitedPlayerIds = playerIds;
            return this;
        }

        public a_2 a(String invitationId) {
            config.invitationId = invitationId;
            return this;
        }

        public a_2 a(Bundle autoMatchCriteria) {
            config.autoMatchCriteria = autoMatchCriteria;
            return this;
        }

        public a_2 a(com.google.android.gms.games.multiplayer.realtime.a_2 listener) {
            config.messageReceivedListener = listener;
            return this;
        }

        public a_2 a(g callback) {
            config.roomStatusUpdateCallback = callback;
            return this;
        }

        public f a() {
            return config;
        }
    }
}
