// Stand-in for Minecraft's ComponentType: a component's codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9331<T> {
    Codec<T> method_57875();

    class_9139<? super class_9129, T> method_56430();

    static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        public class_9332<T> method_59871() {
            return this;
        }

        /**
         * Builds with whatever was set, nulls included, whereas the game's builder derives a
         * packet codec from the codec when none was set.
         */
        public class_9331<T> method_57880() {
            Codec<T> codec = this.codec;
            class_9139<? super class_9129, T> packetCodec = this.packetCodec;
            return new class_9331<>() {
                public Codec<T> method_57875() { return codec; }
                public class_9139<? super class_9129, T> method_56430() { return packetCodec; }
            };
        }
    }
}
