// Stand-in for Forge's ModLoader: not the game's code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import sun.misc.Unsafe;

public class ModLoader {
    /**
     * One shared mod bus for every mod, unlike Forge, which gives each mod its own bus.
     */
    public static final IEventBus MOD_BUS = new EventBus();

    /**
     * Forge's ModLoader has no such method; here one call runs the whole start-up in order: mod
     * construction, subscriber registration, registry events with object holders, setup events,
     * then server start.
     */
    public static MinecraftServer load(Path gameDir, Dist dist) throws ReflectiveOperationException {
        FMLPaths.gameDir = gameDir;
        FMLEnvironment.dist = dist;
        if (dist == Dist.CLIENT) new Minecraft();
        List<Class<?>> classes = scan();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        register(Block.class, ForgeRegistries.BLOCKS, classes);
        register(Item.class, ForgeRegistries.ITEMS, classes);
        // Only these four registries get register events and object holders here, while Forge
        // fires one for each of its registries.
        register(Effect.class, ForgeRegistries.POTIONS, classes);
        register(TileEntityType.class, ForgeRegistries.TILE_ENTITIES, classes);
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(dist == Dist.CLIENT ? new FMLClientSetupEvent() : new FMLDedicatedServerSetupEvent());
        MinecraftServer server = new MinecraftServer(FMLPaths.GAMEDIR.get().resolve("world").toFile());
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        return server;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void register(Class type, IForgeRegistry registry, List<Class<?>> classes) throws ReflectiveOperationException {
        MOD_BUS.post(new RegistryEvent.Register(type, registry));
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Class<?> holderClass : classes) {
            for (Field field : holderClass.getDeclaredFields()) {
                ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
                if (holder == null || !Modifier.isStatic(field.getModifiers()) || !type.isAssignableFrom(field.getType())) continue;
                // Only field-level @ObjectHolder values are read, each as a full name; Forge also
                // accepts a class-level namespace combined with field names.
                Object value = registry.getValue(new ResourceLocation(holder.value()));
                if (value == null) continue;
                Class.forName(holderClass.getName(), true, holderClass.getClassLoader());
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
            }
        }
    }

    public static List<Path> roots() {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(""))) {
                if (url.getProtocol().equals("file")) roots.add(Paths.get(url.toURI()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    private static List<Class<?>> scan() throws ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        for (Path root : roots()) {
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).toList();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            for (String name : names) {
                String className = name.substring(0, name.length() - 6).replace(java.io.File.separatorChar, '.');
                classes.add(Class.forName(className, false, Thread.currentThread().getContextClassLoader()));
            }
        }
        return classes;
    }
}
