/*
 * Copies a player's id and display name, giving the nested m_Player object of the participant
 * JSON.
 */
package com.quavoro.gms.games;

import com.google.android.gms.games.Player;
import com.quavoro.core.templates.AN_Serialized;

public class AN_Player extends AN_Serialized {
    private String m_PlayerId;
    private String m_DisplayName;

    public AN_Player(Player player) {
        m_PlayerId = player.getPlayerId();
        m_DisplayName = player.getDisplayName();
    }
}
