/*
 * Builds the shared component list, hooks components with subscriptions onto the Forge event bus,
 * sets up each component's config, and gathers the blocks, items, effects and commands the
 * components provide. Default-typed components share one key-value file, and custom-typed ones
 * create their own config. The gathered blocks, items and effects reach Forge only in the mod-bus
 * registry events, so registerComponents must run before those events fire or the lists are still
 * empty.
 */
package io.github.syridex.cocoa.registry;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.StoneComponent;
import io.github.syridex.cocoa.api.config.ConfigHelper;
import io.github.syridex.cocoa.api.config.ConfigType;
import io.github.syridex.cocoa.api.providers.IBlockProvider;
import io.github.syridex.cocoa.api.providers.ICommandProvider;
import io.github.syridex.cocoa.api.providers.IEffectProvider;
import io.github.syridex.cocoa.api.providers.IGenerationProvider;
import io.github.syridex.cocoa.api.providers.IItemProvider;
import io.github.syridex.cocoa.components.ArmedArmorStands;
import io.github.syridex.cocoa.components.ArmorStandSwap;
import io.github.syridex.cocoa.components.BackTP;
import io.github.syridex.cocoa.components.InfinityFix;
import io.github.syridex.cocoa.components.MoreMelons;
import io.github.syridex.cocoa.components.SharpStonecutters;
import io.github.syridex.cocoa.components.SignEdit;
import io.github.syridex.cocoa.components.SmallArmorStands;
import io.github.syridex.cocoa.components.SneakBerries;
import io.github.syridex.cocoa.components.SnowBuildup;
import io.github.syridex.cocoa.components.SpawnTP;
import io.github.syridex.cocoa.components.VineHarvest;
import io.github.syridex.cocoa.components.WaterBottleSplash;
import io.github.syridex.cocoa.components.chunk.ChunkClaiming;
import io.github.syridex.cocoa.components.chunk.ChunkLoading;
import io.github.syridex.cocoa.components.flag.CombatFlagging;
import io.github.syridex.cocoa.components.flag.TeleportFlagging;
import io.github.syridex.cocoa.components.home.HomeTP;
import io.github.syridex.cocoa.components.piston.PistonBase;
import io.github.syridex.cocoa.components.piston.PistonPushStrength;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ComponentRegistry {
    private static final String NORMAL_CONFIG_PATH = ConfigHelper.createConfig("components.cfg", "cocoa");
    /**
     * Insertion-ordered, so each "#"-prefixed info key with an empty value stays just before its
     * component's name key; registerComponents replaces this map with the one syncConfig returns.
     */
    private static LinkedHashMap<String, String> NORMAL_CONFIG_ENTRIES = new LinkedHashMap<>();
    private static List<Component> COMPONENTS = new ArrayList<>();

    private static final ArrayList<Item> ITEMS = new ArrayList<>();
    private static final ArrayList<net.minecraft.block.Block> BLOCKS = new ArrayList<>();
    private static final ArrayList<Effect> EFFECTS = new ArrayList<>();
    public static final ArrayList<io.github.syridex.cocoa.api.ICommand> COMMANDS = new ArrayList<>();

    public static void registerComponents() {
        createComponents();
        for (Component component : COMPONENTS) {
            if (component.hasSubscriptions()) {
                MinecraftForge.EVENT_BUS.register(component);
            }

            if (component.getConfigType() == ConfigType.DEFAULT) {
                NORMAL_CONFIG_ENTRIES.put("#" + component.getInfo(), "");
                NORMAL_CONFIG_ENTRIES.put(component.getName(), component.getDefaultState().toString());
            } else if (component.getConfigType() == ConfigType.CUSTOM) {
                // A config is created only for custom-typed components that return one, and config
                // types other than DEFAULT or CUSTOM get no config handling here.
                if (component.getConfig() != null) {
                    component.getConfig().create();
                }
            }

            // A component may implement several provider interfaces and feed each matching list in
            // the same pass, and every list keeps COMPONENTS order.
            if (component instanceof IBlockProvider)
                BLOCKS.addAll(((IBlockProvider) component).getBlocks());
            if (component instanceof IItemProvider)
                ITEMS.addAll(((IItemProvider) component).getItems());
            if (component instanceof IEffectProvider)
                EFFECTS.addAll(((IEffectProvider) component).getEffects());
            if (component instanceof ICommandProvider)
                COMMANDS.addAll(((ICommandProvider) component).getCommands());
        }

        // The defaults are written before the file is read back, and getConfig reflects the synced
        // map only after this method returns.
        ConfigHelper.safelyWriteConfig(NORMAL_CONFIG_PATH, ConfigHelper.hashToArrayList(NORMAL_CONFIG_ENTRIES));
        NORMAL_CONFIG_ENTRIES = ConfigHelper.syncConfig(ConfigHelper.arrayListToHash(ConfigHelper.safelyReadConfig(NORMAL_CONFIG_PATH)), NORMAL_CONFIG_ENTRIES);
    }

    /**
     * Also added to COMPONENTS, so its push limit has an entry in the shared config.
     */
    public static final Component PISTON_STRENGTH = new PistonPushStrength();
    private static final List<StoneComponent.Generation> GENERATION = new ArrayList<>();

    private static void createComponents() {
        COMPONENTS.add(new ArmedArmorStands());
        COMPONENTS.add(new ArmorStandSwap());
        COMPONENTS.add(new SmallArmorStands());
        COMPONENTS.add(new SignEdit());
        COMPONENTS.add(new InfinityFix());
        COMPONENTS.add(new SnowBuildup());
        COMPONENTS.add(new WaterBottleSplash());
        COMPONENTS.add(new SharpStonecutters());
        COMPONENTS.add(new SneakBerries());
        COMPONENTS.add(new VineHarvest());
        COMPONENTS.add(new MoreMelons());

        COMPONENTS.add(new SpawnTP());
        COMPONENTS.add(new BackTP());
        COMPONENTS.add(new HomeTP());

        // Flagging
        COMPONENTS.add(CombatFlagging.INSTANCE);
        // The flagging and chunk components are added as their INSTANCE objects, so code using
        // those fields reaches the same objects that were hooked up and configured here.
        COMPONENTS.add(TeleportFlagging.INSTANCE);

        // Chunk
        COMPONENTS.add(ChunkLoading.INSTANCE);
        COMPONENTS.add(ChunkClaiming.INSTANCE);

        // Pistons
        COMPONENTS.add(new PistonBase());
        // Static fields initialize in textual order when the class loads, so PISTON_STRENGTH
        // already holds its instance here, and the object added is the one that public field
        // exposes.
        COMPONENTS.add(PISTON_STRENGTH);
    }

    public static LinkedHashMap<String, String> getConfig() {
        return ConfigHelper.copyHashMap(NORMAL_CONFIG_ENTRIES);
    }

    /**
     * Returns the same list that registerItems iterates, not a copy, so changes made through it
     * alter what gets registered if the Item registry event has not fired yet.
     */
    public static ArrayList<Item> getItems() {
        return ITEMS;
    }

    /**
     * Each registry handler registers only what registerComponents had collected when Forge posted
     * the event; the block and effect handlers follow the same pattern.
     */
    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event) {
        for (Item item : ITEMS) {
            event.getRegistry().register(item);
        }
    }

    @SubscribeEvent
    public static void registerBlocks(final RegistryEvent.Register<net.minecraft.block.Block> event) {
        for (net.minecraft.block.Block block : BLOCKS) {
            event.getRegistry().register(block);
        }
    }

    @SubscribeEvent
    public static void registerEffects(final RegistryEvent.Register<Effect> event) {
        for (Effect effect : EFFECTS) {
            event.getRegistry().register(effect);
        }
    }

    /**
     * Calls setupGeneration on each provider in StoneComponent.GENERATIONS, which is filled
     * outside this class; common setup is posted after the registry events.
     */
    @SubscribeEvent
    public static void load(final FMLCommonSetupEvent event) {
        for (IGenerationProvider provider : StoneComponent.GENERATIONS) {
            provider.setupGeneration();
        }
    }

}
