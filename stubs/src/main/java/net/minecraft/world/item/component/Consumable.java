// Stand-in for Minecraft's Consumable.
package net.minecraft.world.item.component;

public record Consumable(float consumeSeconds) {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private float consumeSeconds = 1.6F;

        public Builder consumeSeconds(float seconds) { this.consumeSeconds = seconds; return this; }

        public Consumable build() { return new Consumable(consumeSeconds); }
    }
}
