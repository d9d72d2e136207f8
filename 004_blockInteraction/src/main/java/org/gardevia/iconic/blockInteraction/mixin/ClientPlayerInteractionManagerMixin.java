package org.gardevia.iconic.blockInteraction.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_636;

import org.gardevia.iconic.blockInteraction.api.block.PersistentInteractionBlock;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Lets a PersistentInteractionBlock start a hold in place of the normal block interaction on the
 * client.
 */
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    /**
     * Position of the hold started here, used to end that hold when a different block is used.
     */
    @Unique private class_2338 lastUsedPos = null;


    @WrapOperation(
            method = "method_41934",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_55781(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_3965;)Lnet/minecraft/class_1269;")
    )
    private class_1269 blockHoldInteraction(class_2680 state, class_1937 world, class_1657 player, class_3965 hit, Operation<class_1269> original) {
        class_2338 pos = hit.method_17777();

        // Using another block ends the current hold first, so the check below can start a new one.
        // When lastUsedPos is null, any use ends the hold.
        if (player.isUsingBlock() && !pos.equals(lastUsedPos)) {
            player.stopUsingBlock();
            lastUsedPos = null;
        }

        // A new hold is not started while one is running or while method_6115 is true.
        if (state.method_26204() instanceof PersistentInteractionBlock && (!player.isUsingBlock() && !player.method_6115())) {
            // The manager runs the block's start hook; the hold began when the player now uses a block.
            player.startUsingBlock(pos);

            if (player.isUsingBlock()) {
                lastUsedPos = pos;
                // Returns field_21466, an accepted result, so the interaction is consumed: neither the
                // original interaction nor the held item's use on the block runs.
                return class_1269.field_21466;
            }
        }

        // Other blocks, and a start hook that says to stop, fall through to the original
        // interaction.
        return original.call(state, world, player, hit);
    }

}
