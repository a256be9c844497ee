// Stand-in for Fabric API's FabricLootTableBuilder, which LootTable.Builder implements.
package net.fabricmc.fabric.api.loot.v3;

import java.util.function.*;
import net.minecraft.world.level.storage.loot.*;

public interface FabricLootTableBuilder {
    FabricLootTableBuilder modifyPools(Consumer<? super LootPool.Builder> modifier);
}
