/*
 * Checks the full configuration round trip. A map tag key added to the item registry must come
 * back in the client's single reply. A registry with no map tags must still appear, with an empty
 * id list.
 */
package org.gardevia.iconic.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerConfigurationNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2370;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.gardevia.iconic.tag.api.MapTagKey;
import org.gardevia.iconic.tag.content.network.packets.KnownRegistryMapTagsReplyPacket;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class KnownMapTagsTest {

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @Test
    void connectingClientAnswersWithTheMapTagsItKnows() {
        class_2960 id = class_2960.method_60655("test_tag", "fuel_values");
        ((class_2370<class_1792>) class_7923.field_41178).getMapTags().put(new MapTagKey<>(id), Map.of());
        List<KnownRegistryMapTagsReplyPacket> replies = new ArrayList<>();
        // The receiver must be in place before Host.connect, so it records the reply sent during
        // that connection.
        ServerConfigurationNetworking.registerGlobalReceiver(KnownRegistryMapTagsReplyPacket.ID, (reply, context) -> replies.add(reply));

        Host.connect();
        assertEquals(1, replies.size());
        assertTrue(replies.get(0).mapTags().get(class_7924.field_41197).contains(id));
        // field_41254 has no map tags, yet it still appears, with an empty list rather than
        // missing.
        assertTrue(replies.get(0).mapTags().get(class_7924.field_41254).isEmpty());
    }

}
