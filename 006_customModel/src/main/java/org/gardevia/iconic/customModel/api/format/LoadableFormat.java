/*
 * Pairs a format with a Type whose Codec decodes JSON into T; parse runs that codec with JsonOps
 * and throws when decoding fails.
 */
package org.gardevia.iconic.customModel.api.format;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

public interface LoadableFormat<T> {

    Type<T> getType();

    interface Type<T> {

        Codec<T> getCodec();

        default T parse(JsonElement element) {
            return this.getCodec().parse(JsonOps.INSTANCE, element).getOrThrow();
        }
    }
}
