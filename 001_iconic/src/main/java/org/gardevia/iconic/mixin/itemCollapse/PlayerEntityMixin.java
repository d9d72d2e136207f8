/*
 * Gives every class_1657 its own ItemCollapseManager, created at the end of each constructor and
 * advanced by update() each time method_5773 runs. Other code reaches it by casting the player to
 * PlayerItemCollapseManager.
 */
package org.gardevia.iconic.mixin.itemCollapse;

import net.minecraft.class_1657;

import org.gardevia.iconic.api.ItemCollapseManager;
import org.gardevia.iconic.api.entity.PlayerItemCollapseManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements PlayerItemCollapseManager {

    /**
     * Null until a constructor finishes, so getItemCollapseManager returns null to anything that
     * calls it during construction.
     */
    @Unique private ItemCollapseManager itemCollapseManager;

    @Override
    public ItemCollapseManager getItemCollapseManager() {
        return this.itemCollapseManager;
    }

    @Inject(
            method = "<init>",
            at = @At("TAIL")
    )
    private void onConstruct(CallbackInfo ci) {
        this.itemCollapseManager = new ItemCollapseManager((class_1657)(Object)this);
    }

    @Inject(
            method = "method_5773",
            at = @At("TAIL")
    )
    public void tick(CallbackInfo ci) {
        // Runs after the original method_5773 body, so update sees the state that call produced.
        this.getItemCollapseManager().update();
    }

}
