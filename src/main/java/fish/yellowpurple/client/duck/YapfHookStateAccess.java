package fish.yellowpurple.client.duck;

/**
 * Duck interface：FishingHookRenderState 上挂一个标志，告诉 FishingHookRenderer
 * 该状态对应的浮漂是否属于我们的黄紫鱼竿，从而在 submit 时换贴图。
 */
public interface YapfHookStateAccess {
    /**
     * Written on every extractRenderState and read later in submit for the same state.
     */
    boolean yapf$isOurRod();
    void yapf$setOurRod(boolean value);
}
