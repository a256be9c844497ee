/*
 * Adds a boolean field to FishingHookRenderState through a Mixin and implements
 * YapfHookStateAccess on it. The renderer mixin writes the field during state extraction and reads
 * it when submitting; it starts as false.
 */
package fish.yellowpurple.client.mixin;

import fish.yellowpurple.client.duck.YapfHookStateAccess;

import net.minecraft.client.renderer.entity.state.FishingHookRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** 给 FishingHookRenderState 挂一个布尔标志，实现 YapfHookStateAccess */
@Mixin(FishingHookRenderState.class)
public class FishingHookRenderStateMixin implements YapfHookStateAccess {

    @Unique
    private boolean yapf$ourRod;

    @Override
    public boolean yapf$isOurRod() {
        return yapf$ourRod;
    }

    @Override
    public void yapf$setOurRod(boolean value) {
        this.yapf$ourRod = value;
    }
}
