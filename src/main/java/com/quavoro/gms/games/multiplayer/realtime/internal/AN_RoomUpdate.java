/*
 * Gson leaves out null fields by default, so unset ids and lists send no key. The two ints always
 * appear, and an m_RoomHashCode of 0 names no object, since handles start at 1.
 */
package com.quavoro.gms.games.multiplayer.realtime.internal;

import com.quavoro.core.templates.AN_Serialized;

import java.util.List;

/**
 * A room event sent to Unity. Fields that an event does not carry keep their defaults.
 */
public class AN_RoomUpdate extends AN_Serialized {
    public int m_StatusCode;
    public int m_RoomHashCode;
    public String m_RoomId;
    public List<String> m_ParticipantIds;
    public String m_ParticipantId;
}
