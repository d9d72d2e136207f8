/*
 * Makes every class_583 a JsonModel of class_1297 with the type name "entity". The base path for
 * an entity is the id that class_7923.field_41177 gives for the entity's method_5864 value.
 */
package org.gardevia.iconic.customModel.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_583;
import net.minecraft.class_7923;

import org.gardevia.iconic.customModel.api.render.model.JsonModel;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_583.class)
public class EntityModelMixin implements JsonModel<class_1297> {

    @Override
    public String getType() {
        return "entity";
    }

    @Override
    public class_2960 getBasePath(class_1297 entity) {
        return class_7923.field_41177.method_10221(entity.method_5864());
    }

}
