/*
 * Mixin accessor that exposes AbstractContainerScreen's hoveredSlot field. The client key handler
 * casts a screen to this interface to read the field, which may be null.
 */
package fish.yellowpurple.client.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("hoveredSlot")
    Slot yapf$getHoveredSlot();
}
