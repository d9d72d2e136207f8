/*
 * A payload record carrying a map from registry keys to lists of identifiers, paired with the
 * codec that reads and writes it and a client-only handler. When the handler receives this packet
 * it does not read the packet's map. Instead it collects the map tags currently held by
 * MapTagManager and replies with a KnownRegistryMapTagsReplyPacket.
 */
package org.gardevia.iconic.tag.content.network.packets;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.gardevia.iconic.Iconic;
import org.gardevia.iconic.tag.content.mapTag.MapTagManager;

public record KnownRegistryMapTagsPacket(Map<class_5321<? extends class_2378<?>>, List<class_2960>> mapTags) implements class_8710 {
	public static final class_8710.class_9154<KnownRegistryMapTagsPacket> ID = new class_8710.class_9154<>(Iconic.of("known_registry_map_tags"));
	/**
	 * Decoding builds the map with Maps.newHashMapWithExpectedSize from the entry count. Keys
	 * travel as identifiers, turned into keys with method_29180 on read and back with method_29177
	 * on write.
	 */
	public static final class_9139<class_2540, KnownRegistryMapTagsPacket> PACKET_CODEC = class_9139.method_56434(
		class_9135.method_56377(Maps::newHashMapWithExpectedSize, class_2960.field_48267.method_56432(class_5321::method_29180, class_5321::method_29177), class_2960.field_48267.method_56433(class_9135.method_56363())),
		KnownRegistryMapTagsPacket::mapTags,
		KnownRegistryMapTagsPacket::new
	);

	@Override
	public class_8710.class_9154<KnownRegistryMapTagsPacket> method_56479() {
		return ID;
	}

	@Environment(EnvType.CLIENT)
	public static class Handler {
		public static void handle(KnownRegistryMapTagsPacket packet, ClientConfigurationNetworking.Context context) {
			// Each registry key in MapTagManager's map tags is paired with the key set of its tag
			// map, so the reply carries only the tag ids and not their contents.
			Map<class_5321<? extends class_2378<?>>, Collection<class_2960>> result = new HashMap<>();
			MapTagManager.getMapTags().forEach((key, tags) -> result.put(key, tags.keySet()));
			context.responseSender().sendPacket(new KnownRegistryMapTagsReplyPacket(result));
		}
	}
}
