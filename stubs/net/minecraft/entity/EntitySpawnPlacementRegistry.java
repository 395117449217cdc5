// Stand-in for Minecraft's EntitySpawnPlacementRegistry: not the game's code.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry {
    public enum PlacementType { ON_GROUND }
}
