/*
 * Builds the fish's mesh and animates its tail. The mesh has two parts on a 32×32 texture: a 2×4×7
 * body box and a flat 4×4 tail fin hinged at the body's rear. Each frame the fin swings around the
 * vertical axis, driven by the render state. The constructor needs a child named exactly tail_fin,
 * which getTexturedModelData creates.
 */
package fish.yellowpurple.client.render;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * 黄紫鱼模型：身体 + 尾鳍。尾鳍随 ageInTicks 左右摆动，离水时摆得更快。
 */
public class YellowPurpleFishModel extends EntityModel<YellowPurpleFishRenderState> {

    private final ModelPart tailFin;

    public YellowPurpleFishModel(ModelPart root) {
        super(root);
        this.tailFin = root.getChild("tail_fin");
    }

    /** 模型层定义，由 ModEntityRenderers 注册到 ModModelLayers.YELLOW_PURPLE_FISH */
    public static LayerDefinition getTexturedModelData() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body",
                CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 7.0F),
                PartPose.offset(0.0F, 22.0F, 0.0F));
        // The zero-width box makes a flat fin. Its z offset of 7 puts the hinge at the body's back
        // face, so yRot swings it from there.
        root.addOrReplaceChild("tail_fin",
                CubeListBuilder.create().texOffs(20, 1).addBox(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 4.0F),
                PartPose.offset(0.0F, 22.0F, 7.0F));
        return LayerDefinition.create(mesh, 32, 32);
    }

    @Override
    public void setupAnim(YellowPurpleFishRenderState state) {
        super.setupAnim(state);
        // 水里慢慢摆，离水扑腾：频率翻倍
        float speed = state.inWater ? 0.6F : 1.2F;
        // The fin angle is in radians and peaks at ±0.45. At ageInTicks 1 it is 0.45·sin(0.6) ≈
        // 0.254 in water and 0.45·sin(1.2) ≈ 0.419 out of water.
        this.tailFin.yRot = 0.45F * (float) Math.sin(speed * state.ageInTicks);
    }
}
