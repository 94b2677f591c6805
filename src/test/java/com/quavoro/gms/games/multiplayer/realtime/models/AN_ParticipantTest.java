/*
 * Checks the JSON AN_Participant makes from a participant: every field copied, the player and the
 * result as nested objects, and null image URIs as empty strings.
 */
package com.quavoro.gms.games.multiplayer.realtime.models;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.c;
import com.google.android.gms.games.multiplayer.e;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AN_ParticipantTest {

    /**
     * Compares parsed trees, so key order and whitespace don't matter.
     */
    private static void assertJson(String expected, c participant) {
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(new AN_Participant(participant).toJson()));
    }

    @Test
    public void participantJsonCarriesFieldsPlayerAndResult() {
        // The result repeats the participant id, and placing 2, result 1 and status 3 are all
        // different, so a swapped field shows.
        assertJson("{\"m_DisplayName\":\"Ann\",\"m_ParticipantId\":\"part-1\",\"m_HiResImageUri\":\"content://img/hi\","
                        + "\"m_IconImageUri\":\"content://img/icon\",\"m_Player\":{\"m_PlayerId\":\"player-1\",\"m_DisplayName\":\"Ann A.\"},"
                        + "\"m_Result\":{\"m_ParticipantId\":\"part-1\",\"m_Placing\":2,\"m_Result\":1},\"m_Status\":3,\"m_IsConnectedToRoom\":true}",
                new c("part-1", "Ann", Uri.parse("content://img/hi"), Uri.parse("content://img/icon"),
                        new Player("player-1", "Ann A."), new e("part-1", 2, 1), 3, true));
    }

    @Test
    public void participantWithoutImagesGivesEmptyUris() {
        // Null URIs must become "" rather than be left out, since json.get gives null for a
        // missing key and getAsString on that would throw.
        JsonObject json = JsonParser.parseString(new AN_Participant(new c("part-2", "Bo", null, null,
                new Player("player-2", "Bo"), new e("part-2", 0, 0), 0, false)).toJson()).getAsJsonObject();

        assertEquals("", json.get("m_HiResImageUri").getAsString());
        assertEquals("", json.get("m_IconImageUri").getAsString());
    }
}
