// Stand-in for Fabric Loader's launch.
package net.fabricmc.loader.stub;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;

public final class Launcher {
    private static boolean started;

    /** Every main entrypoint of every mod, then every client one; once a JVM. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        for (String side : new String[] {"main", "client"}) {
            for (JsonObject mod : MixinAgent.mods()) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(side)) continue;
                for (JsonElement e : entrypoints.getAsJsonArray(side)) {
                    // Only plain class-name strings with a public no-argument constructor work
                    // here; Fabric Loader also accepts objects with a value and adapter, and field
                    // or method references.
                    Object entrypoint = Class.forName(e.getAsString()).getConstructor().newInstance();
                    if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("items: " + BuiltInRegistries.ITEM.keySet());
        System.out.println("entity types: " + BuiltInRegistries.ENTITY_TYPE.keySet());
        System.out.println("creative tabs: " + BuiltInRegistries.CREATIVE_MODE_TAB.keySet());
        System.out.println("payload types: " + PayloadTypeRegistry.serverboundPlay().types());
        System.out.println("model layers: " + ModelLayerRegistry.LAYERS.keySet());
        System.out.println("entity renderers: " + EntityRenderers.PROVIDERS.keySet());
        System.exit(0);
    }
}
