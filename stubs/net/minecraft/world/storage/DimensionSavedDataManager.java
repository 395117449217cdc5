// Stand-in for Minecraft's DimensionSavedDataManager: not the game's code.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> data = new HashMap<>();
    private final File folder;

    public DimensionSavedDataManager(File folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
        if (!data.containsKey(name)) {
            T loaded = null;
            File file = new File(folder, name + ".dat");
            if (file.exists()) {
                // Java object serialization is used here, not the game's compressed NBT, and a
                // failure throws where the game logs it.
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    loaded = defaultSupplier.get();
                    loaded.func_76184_a((CompoundNBT) ((CompoundNBT) in.readObject()).func_74781_a("data"));
                } catch (IOException | ClassNotFoundException e) {
                    throw new IllegalStateException("Could not load data " + name, e);
                }
            }
            data.put(name, loaded);
        }
        return (T) data.get(name);
    }

    public void func_215757_a(WorldSavedData savedData) {
        data.put(savedData.func_195925_e(), savedData);
    }

    public void func_212775_b() {
        folder.mkdirs();
        for (WorldSavedData savedData : data.values()) {
            if (savedData == null || !savedData.func_76188_b()) continue;
            CompoundNBT root = new CompoundNBT();
            root.func_218657_a("data", savedData.func_189551_b(new CompoundNBT()));
            // A write failure throws here; the game logs it instead.
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, savedData.func_195925_e() + ".dat")))) {
                out.writeObject(root);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            savedData.func_76186_a(false);
        }
    }
}
