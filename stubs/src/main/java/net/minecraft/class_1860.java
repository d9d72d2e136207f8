// Stand-in for Minecraft's Recipe: a recipe in its JSON form.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

public interface class_1860<T> {
    Codec<class_1860<?>> field_47319 = new Codec<>() {
        // Decoding always fails in this stub, whereas Minecraft's recipe codec decodes recipes.
        public <U> DataResult<Pair<class_1860<?>, U>> decode(DynamicOps<U> ops, U input) { return DataResult.error(() -> "Not read"); }
        public <U> DataResult<U> encode(class_1860<?> recipe, DynamicOps<U> ops, U prefix) { return DataResult.success(JsonOps.INSTANCE.convertTo(ops, recipe.toJson())); }
    };

    JsonElement toJson();
}
