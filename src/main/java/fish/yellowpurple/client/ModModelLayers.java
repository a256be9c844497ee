/*
 * Holds the model layer location for the yellow-purple fish model, keyed by the mod namespace and
 * the "main" layer name; the class cannot be instantiated.
 */
package fish.yellowpurple.client;

import fish.yellowpurple.YellowPurpleFish;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.Identifier;

public final class ModModelLayers {
    public static final ModelLayerLocation YELLOW_PURPLE_FISH = new ModelLayerLocation(Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "yellow_purple_fish"), "main");

    private ModModelLayers() {}
}
