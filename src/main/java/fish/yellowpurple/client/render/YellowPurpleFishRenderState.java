/*
 * Per-frame render state for the fish that adds one water flag, which the fish renderer fills from
 * the entity each frame.
 */
package fish.yellowpurple.client.render;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * 渲染状态：在 {@link LivingEntityRenderState} 基础上记录"是否在水中"。
 */
public class YellowPurpleFishRenderState extends LivingEntityRenderState {

    /**
     * The default true stands only until the renderer's extract step overwrites it.
     */
    public boolean inWater = true;
}
