// Stand-in for Minecraft's RenderTypes.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.*;

public final class RenderTypes {

    /**
     * Builds no render state, unlike Minecraft.
     */
    public static RenderType entityCutoutCull(Identifier texture) { return new RenderType("entity_cutout_cull", texture); }
}
