package com.quavoro.gms.games.multiplayer.realtime.models;

import com.google.android.gms.games.multiplayer.e;

public class AN_ParticipantResult {

    /**
     * The ID of the participant.
     */
    private String m_ParticipantId;

    /**
     * The placing value of the participant.
     */
    private int m_Placing;

    /**
     * The result value of the participant.
     */
    private int m_Result;

    /**
     * Copies the id, the placing and the result value once at construction; later changes to the
     * source are not reflected.
     */
    public AN_ParticipantResult(e participantResult) {
        m_ParticipantId = participantResult.v();
        m_Placing = participantResult.Ma();
        m_Result = participantResult.getResult();
    }
}
