/*
 * Hooks the head of class_2331's method_55766 so that, when world.method_8608() is false, the
 * player gets a menu built on EnchantingScreenHandler instead of what the original method would
 * do. An anonymous class_3908 supplies the title and creates the handler for the block's world and
 * position. Setting the return value with cancellable = true skips the original body.
 */
package clgd.enchanting_table.mixin;

import clgd.enchanting_table.EnchantingScreenHandler;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3965;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2331.class)
public class EnchantingTableMixin {

    // Opens the custom enchanting menu on the server instead of the vanilla one
    @Inject(method = "method_55766", at = @At("HEAD"), cancellable = true)
    private void replaceMenu(
            class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit, CallbackInfoReturnable<class_1269> cir
    ) {
        // Otherwise nothing is set and the original method runs.
        if (!world.method_8608()) {
            player.method_17355(new class_3908() {
                @Override
                public @NotNull class_2561 method_5476() {
                    // Translatable title using the vanilla block's key, so the client shows it in
                    // its own language.
                    return class_2561.method_43471("block.minecraft.enchanting_table");
                }

                @Override
                public @NotNull class_1703 createMenu(
                        int syncId,
                        @NotNull class_1661 playerInventory,
                        @NotNull class_1657 player
                ) {
                    // The handler gets the interaction's world and pos; createMenu's own player
                    // argument is not passed.
                    return new EnchantingScreenHandler(
                            syncId,
                            playerInventory,
                            world,
                            pos
                    );
                }
            });
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
