/*
 * Client-side setup that binds the fish model layer to its model definition and the fish entity
 * type to its renderer. register must run before any fish renderer is built, because the renderer
 * constructor bakes this same layer.
 */
package fish.yellowpurple.client.registry;

import fish.yellowpurple.YellowPurpleFish;
import fish.yellowpurple.client.ModModelLayers;
import fish.yellowpurple.client.render.YellowPurpleFishModel;
import fish.yellowpurple.client.render.YellowPurpleFishRenderer;
import fish.yellowpurple.registry.ModEntities;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.renderer.entity.EntityRenderers;

/** 客户端实体渲染器 + 模型层注册 */
public final class ModEntityRenderers {

    private ModEntityRenderers() {}

    public static void register() {
        YellowPurpleFish.LOGGER.info("[{}] 注册实体渲染器+模型层: yellow_purple_fish", YellowPurpleFish.MOD_ID);
        ModelLayerRegistry.registerModelLayer(ModModelLayers.YELLOW_PURPLE_FISH,
                YellowPurpleFishModel::getTexturedModelData);
        EntityRenderers.register(ModEntities.YELLOW_PURPLE_FISH, YellowPurpleFishRenderer::new);
    }
}
