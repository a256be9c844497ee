// Stand-in for Minecraft's DamageType.
package net.minecraft.world.damagesource;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import net.minecraft.resources.*;

/**
 * Holds only message id and exhaustion; Minecraft's also has scaling, effects and death message
 * type.
 */
public record DamageType(String msgId, float exhaustion) {
    /** The registry's loader: null when no file defines the key. */
    public static DamageType load(ResourceKey<DamageType> key) {
        String path = "data/" + key.location().namespace() + "/damage_type/" + key.location().path() + ".json";
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            if (in == null) return null;
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
