/*
 * Copies a received message for Unity. Gson writes the byte[] as an array of signed numbers, so
 * bytes 1, -2, 3 become [1,-2,3], as the room config test expects.
 */
package com.quavoro.gms.games.multiplayer.realtime.models;

import com.google.android.gms.games.multiplayer.realtime.b_2;
import com.quavoro.core.templates.AN_Serialized;

public class AN_RealTimeMessage extends AN_Serialized {
    private String m_SenderParticipantId;
    private byte[] m_MessageData;
    private boolean m_IsReliable;

    public AN_RealTimeMessage(b_2 message) {
        m_SenderParticipantId = message.getSenderParticipantId();
        m_MessageData = message.getMessageData();
        m_IsReliable = message.isReliable();
    }
}
