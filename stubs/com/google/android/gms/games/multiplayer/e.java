package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for the Google Play Games library's participant result: keeps the participant id, the
 * placing and the result value it is given.
 */
public class e {
    private final String participantId;
    private final int placing;
    private final int result;

    public e(String participantId, int placing, int result) {
        this.participantId = participantId;
        this.placing = placing;
        this.result = result;
    }

    public String v() {
        return participantId;
    }

    public int Ma() {
        return placing;
    }

    public int getResult() {
        return result;
    }
}
