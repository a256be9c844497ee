/*
 * Draws the fish entity. The constructor bakes the fish model layer, and createRenderState
 * supplies the custom state object. extractRenderState copies the entity's water status into that
 * state each frame, and every frame uses the same single texture.
 */
package fish.yellowpurple.client.render;

import fish.yellowpurple.YellowPurpleFish;
import fish.yellowpurple.client.ModModelLayers;
import fish.yellowpurple.entity.YellowPurpleFishEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

/** 客户端渲染器 */
public class YellowPurpleFishRenderer
        extends MobRenderer<YellowPurpleFishEntity, YellowPurpleFishRenderState, YellowPurpleFishModel> {

    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "textures/entity/yellow_purple_fish.png");

    public YellowPurpleFishRenderer(EntityRendererProvider.Context context) {
        // The 0.3f is the shadow radius passed to MobRenderer.
        super(context, new YellowPurpleFishModel(context.bakeLayer(ModModelLayers.YELLOW_PURPLE_FISH)), 0.3f);
    }

    @Override
    public YellowPurpleFishRenderState createRenderState() {
        return new YellowPurpleFishRenderState();
    }

    @Override
    public void extractRenderState(YellowPurpleFishEntity entity, YellowPurpleFishRenderState state, float partialTick) {
        // The parent call fills the shared living-entity fields first, and only then is the water
        // flag added on top.
        super.extractRenderState(entity, state, partialTick);
        state.inWater = entity.isInWater();
    }

    @Override
    public Identifier getTextureLocation(YellowPurpleFishRenderState state) {
        return TEXTURE;
    }
}
