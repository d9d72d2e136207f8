/*
 * Payload and codec for the client's reply. Registry keys travel as their ids: method_29177 gives
 * the id when writing, and method_29180 rebuilds the key when reading. Each id collection is
 * written as a list and read back into an ArrayList. The map itself is rebuilt with
 * newHashMapWithExpectedSize.
 */
package org.gardevia.iconic.tag.content.network.packets;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.gardevia.iconic.Iconic;

/**
 * The client's answer to KnownRegistryMapTagsPacket: per registry key, the ids of the map tags it knows.
 */
public record KnownRegistryMapTagsReplyPacket(Map<class_5321<? extends class_2378<?>>, Collection<class_2960>> mapTags) implements class_8710 {
	public static final class_8710.class_9154<KnownRegistryMapTagsReplyPacket> ID = new class_8710.class_9154<>(Iconic.of("known_registry_map_tags_reply"));
	public static final class_9139<class_2540, KnownRegistryMapTagsReplyPacket> PACKET_CODEC = class_9139.method_56434(
		class_9135.method_56377(Maps::newHashMapWithExpectedSize, class_2960.field_48267.method_56432(class_5321::method_29180, class_5321::method_29177), class_2960.field_48267.method_56433(class_9135.method_56363()).<Collection<class_2960>>method_56432(ids -> ids, ArrayList::new)),
		KnownRegistryMapTagsReplyPacket::mapTags,
		KnownRegistryMapTagsReplyPacket::new
	);

	/**
	 * Must return the same ID that IconicTagAPI registers for client-to-server sending, or the
	 * payload cannot be sent.
	 */
	@Override
	public class_8710.class_9154<KnownRegistryMapTagsReplyPacket> method_56479() {
		return ID;
	}
}
