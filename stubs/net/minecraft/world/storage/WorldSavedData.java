// Stand-in for Minecraft's WorldSavedData: not the game's code.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
    private final String name;
    private boolean dirty;

    public WorldSavedData(String name) {
        this.name = name;
    }

    public abstract void func_76184_a(CompoundNBT nbt);

    public abstract CompoundNBT func_189551_b(CompoundNBT compound);

    public void func_76185_a() {
        dirty = true;
    }

    public boolean func_76188_b() {
        return dirty;
    }

    public void func_76186_a(boolean dirty) {
        this.dirty = dirty;
    }

    public String func_195925_e() {
        return name;
    }
}
