/*
 * Copies a participant's values into plain fields when constructed; null image URIs become empty
 * strings, and the player and result are wrapped in their own model objects.
 */
package com.quavoro.gms.games.multiplayer.realtime.models;

import com.google.android.gms.games.multiplayer.c;
import com.quavoro.core.templates.AN_Serialized;
import com.quavoro.gms.games.AN_Player;

public class AN_Participant extends AN_Serialized {
    private String m_DisplayName;
    private String m_ParticipantId;
    private String m_HiResImageUri;
    private String m_IconImageUri;
    private AN_Player m_Player;

    private AN_ParticipantResult m_Result;

    private int m_Status;
    private boolean m_IsConnectedToRoom;

    public AN_Participant(c participant) {
        m_DisplayName = participant.getDisplayName();
        m_ParticipantId = participant.v();

        // When j() or i() returns null, the field gets an empty string instead, so toString is
        // only called on a non-null value and neither URI field is left null.
        if (participant.j() == null) {
            m_HiResImageUri = "";
        } else
            m_HiResImageUri = participant.j().toString();

        if (participant.i() == null) {
            m_IconImageUri = "";
        } else
            m_IconImageUri = participant.i().toString();

        m_Player = new AN_Player(participant.x());

        m_Result = new AN_ParticipantResult(participant.getResult());

        m_Status = participant.getStatus();
        m_IsConnectedToRoom = participant.z();
    }
}
