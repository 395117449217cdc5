// Stand-in for Forge's EntityEvent: not the game's code.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public static class EntityConstructing extends EntityEvent {
        public EntityConstructing(Entity entity) {
            super(entity);
        }
    }

    public static class EnteringChunk extends EntityEvent {
        private final int newChunkX;
        private final int newChunkZ;

        /**
         * Keeps only the new chunk coordinates, while Forge's event also carries the old chunk X
         * and Z.
         */
        public EnteringChunk(Entity entity, int newChunkX, int newChunkZ) {
            super(entity);
            this.newChunkX = newChunkX;
            this.newChunkZ = newChunkZ;
        }

        public int getNewChunkX() {
            return newChunkX;
        }

        public int getNewChunkZ() {
            return newChunkZ;
        }
    }
}
