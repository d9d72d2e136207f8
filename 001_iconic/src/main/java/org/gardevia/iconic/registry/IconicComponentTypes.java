/*
 * Builds three typed entries and registers each in class_7923.field_49658 under an id from
 * Iconic.of when the class loads. Only FUEL_TIME goes through the two-argument register, which
 * derives a packet codec from the Codec with class_9135.method_56896 and hands both to the
 * three-argument overload. That overload sets the codec and packet codec on a class_9331 builder,
 * then registers the result. The two model entries call it directly with class_2960.field_25139 as
 * their codec. Calling the empty init() loads the class, which runs these static initializers.
 */
package org.gardevia.iconic.registry;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9331;

import org.gardevia.iconic.Iconic;

public class IconicComponentTypes {

    public static void init() {}

    public static final class_9331<Integer> FUEL_TIME = register("fuel_time", Codec.INT);
    public static final class_9331<class_2960> CUSTOM_ITEM_MODEL = register("custom_item_model", class_2960.field_25139);
    public static final class_9331<class_2960> INVENTORY_ITEM_MODEL = register("inventory_item_model", class_2960.field_25139);

    private static <T> class_9331<T> register(String key, Codec<T> codec) {
        return register(key, codec, class_9135.method_56896(codec));
    }

    private static <T> class_9331<T> register(String key, Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
        class_9331<T> component = class_9331.<T>method_57873()
                .method_57881(codec)
                .method_57882(packetCodec)
                .method_59871()
                .method_57880();
        return class_2378.method_10230(class_7923.field_49658, Iconic.of(key), component);
    }

}
