// Stand-in for Minecraft's FishingHookRenderer.
package net.minecraft.client.renderer.entity;

import java.util.function.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.projectile.*;

public class FishingHookRenderer extends EntityRenderer<FishingHook, FishingHookRenderState> {
    private static final Identifier TEXTURE_LOCATION = Identifier.withDefaultNamespace("textures/entity/fishing_hook.png");
    private static final RenderType RENDER_TYPE = RenderTypes.entityCutoutCull(TEXTURE_LOCATION);

    public FishingHookRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override public FishingHookRenderState createRenderState() { return new FishingHookRenderState(); }

    /**
     * Adds nothing beyond age; Minecraft's also computes the fishing line's end point.
     */
    @Override public void extractRenderState(FishingHook entity, FishingHookRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
    }

    /** The collector keeps what would be drawn. */
    public void submit(FishingHookRenderState state, Consumer<RenderType> collector) { collector.accept(RENDER_TYPE); }
}
