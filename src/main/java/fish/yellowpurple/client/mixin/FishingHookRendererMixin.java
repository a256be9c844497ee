/*
 * Gives a different bobber texture to hooks whose owner holds the yellow-purple rod in either
 * hand. A tail injection into extractRenderState computes the flag from the hook entity and stores
 * it on the render state. submit, which only sees that state, then has its read of the static
 * RENDER_TYPE replaced according to the flag. The swap depends on extraction having filled the
 * state before submit reads it.
 */
package fish.yellowpurple.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import fish.yellowpurple.YellowPurpleFish;
import fish.yellowpurple.client.duck.YapfHookStateAccess;
import fish.yellowpurple.registry.ModItems;

import net.minecraft.client.renderer.entity.FishingHookRenderer;
import net.minecraft.client.renderer.entity.state.FishingHookRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 给主手或副手持黄紫鱼竿的玩家抛出的浮漂换一张贴图。
 * 在 extractRenderState TAIL 把"是否属于黄紫鱼竿"存到 state 上，
 * 再在 submit 的 RENDER_TYPE 取值处用 ModifyExpressionValue 替换。
 */
@Mixin(FishingHookRenderer.class)
public class FishingHookRendererMixin {

    /**
     * Built once when the class loads, pointing at the mod's own hook texture under
     * textures/entity/fishing.
     */
    @Unique
    private static final RenderType YAPF_HOOK_RENDER_TYPE = RenderTypes.entityCutoutCull(
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "textures/entity/fishing/fishing_hook.png")
    );

    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void yapf$markOurRod(FishingHook entity, FishingHookRenderState state, float partialTicks, CallbackInfo ci) {
        // The flag is written on every extraction, false included, so a true left from an earlier
        // hook is always overwritten; hooks without a player owner get false.
        Player owner = entity.getPlayerOwner();
        // Checks what the owner holds right now, not which rod cast the hook, so moving the rod
        // out of both hands reverts the texture while the hook is still out.
        boolean ourRod = owner != null
                && (owner.getMainHandItem().is(ModItems.YELLOW_PURPLE_FISHING_ROD)
                || owner.getOffhandItem().is(ModItems.YELLOW_PURPLE_FISHING_ROD));
        ((YapfHookStateAccess) state).yapf$setOurRod(ourRod);
    }

    @ModifyExpressionValue(
            method = "submit",
            at = @At(value = "FIELD",
                     target = "Lnet/minecraft/client/renderer/entity/FishingHookRenderer;RENDER_TYPE:Lnet/minecraft/client/renderer/rendertype/RenderType;",
                     opcode = Opcodes.GETSTATIC)
    )
    private RenderType yapf$swapBobberTexture(RenderType original, @Local(argsOnly = true) FishingHookRenderState state) {
        // Hooks not flagged keep the original vanilla render type.
        return ((YapfHookStateAccess) state).yapf$isOurRod() ? YAPF_HOOK_RENDER_TYPE : original;
    }
}
