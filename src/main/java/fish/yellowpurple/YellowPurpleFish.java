/*
 * Common entry point for the mod's setup. On initialization it registers blocks, items, entities,
 * loot and networking in that order, and logs a line before and after.
 */
package fish.yellowpurple;

import fish.yellowpurple.entity.YellowPurpleFishEntity;
import fish.yellowpurple.network.ModNetworking;
import fish.yellowpurple.registry.ModBlocks;
import fish.yellowpurple.registry.ModEntities;
import fish.yellowpurple.registry.ModItems;
import fish.yellowpurple.registry.ModLoot;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class YellowPurpleFish implements ModInitializer {
	/**
	 * Also the namespace for the mod's identifiers.
	 */
	public static final String MOD_ID = "yellow-and-purple-fish";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("[{}] 启动中...", MOD_ID);
		ModBlocks.register();
		ModItems.register();
		ModEntities.register();
		// Attaches the fish's default attributes, built from
		// YellowPurpleFishEntity.createAttributes(), to the entity type registered just before.
		FabricDefaultAttributeRegistry.register(ModEntities.YELLOW_PURPLE_FISH, YellowPurpleFishEntity.createAttributes().build());
		ModLoot.register();
		ModNetworking.register();
		LOGGER.info("[{}] 启动完成", MOD_ID);
	}
}
