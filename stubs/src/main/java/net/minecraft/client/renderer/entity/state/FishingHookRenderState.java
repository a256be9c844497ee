// Stand-in for Minecraft's FishingHookRenderState.
package net.minecraft.client.renderer.entity.state;

public class FishingHookRenderState extends EntityRenderState {}
