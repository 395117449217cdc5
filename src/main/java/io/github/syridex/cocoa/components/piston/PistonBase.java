/*
 * Supplies replacement piston blocks, their items and the tile entity type for moving pistons.
 * Because of the EventBusSubscriber annotation, Forge calls the static onTileEntityRegistry on the
 * mod bus, and Forge fills the ObjectHolder fields with the registered objects of those names.
 * getBlocks also builds the two piston items, so it must be called before getItems for that list
 * to be filled.
 */
package io.github.syridex.cocoa.components.piston;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.config.ConfigType;
import io.github.syridex.cocoa.api.providers.IBlockProvider;
import io.github.syridex.cocoa.api.providers.IItemProvider;
import io.github.syridex.cocoa.components.piston.base.CocoaMovingPistonBlock;
import io.github.syridex.cocoa.components.piston.base.CocoaPistonBlock;
import io.github.syridex.cocoa.components.piston.base.CocoaPistonHeadBlock;
import io.github.syridex.cocoa.components.piston.base.CocoaPistonTileEntity;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PistonBase extends Component implements IBlockProvider, IItemProvider {

    /**
     * Filled as a side effect of getBlocks, and each call there adds two more items.
     */
    private ArrayList<Item> ITEM_BLOCKS = new ArrayList<>();

    @ObjectHolder("cocoa:piston")
    public static final Block PISTON = null;

    @ObjectHolder("cocoa:sticky_piston")
    public static final Block STICKY_PISTON = null;

    @ObjectHolder("cocoa:piston_head")
    public static final Block PISTON_HEAD = null;

    @ObjectHolder("cocoa:piston_moving")
    public static final Block MOVING_PISTON = null;

    @ObjectHolder("cocoa:piston_tile_entity")
    public static TileEntityType<CocoaPistonTileEntity> PISTON_TILE;

    @SubscribeEvent
    public static void onTileEntityRegistry(final RegistryEvent.Register<TileEntityType<?>> event){
        // MOVING_PISTON must already hold the registered moving block, because it is the only
        // block this tile entity type is valid for.
        event.getRegistry().register(TileEntityType.Builder.func_223042_a(CocoaPistonTileEntity::new, MOVING_PISTON).func_206865_a(null).setRegistryName("cocoa:piston_tile_entity"));
    }

    @Override
    public String getName() {
        return "piston_base";
    }

    @Override
    public String getInfo() {
        return "A base for all other changes to pistons";
    }

    @Override
    public boolean hasSubscriptions() {
        return false;
    }

    @Override
    public ConfigType getConfigType() {
        return ConfigType.NONE;
    }

    @Override
    public ArrayList<Block> getBlocks() {
        System.out.println("pistons here");
        CocoaPistonBlock STICKY = new CocoaPistonBlock(true);
        CocoaPistonBlock NORMAL = new CocoaPistonBlock(false);

        // The items are built here rather than in getItems because they need the same block
        // instances that are returned below.
        ITEM_BLOCKS.add(new BlockItem(STICKY, new Item.Properties().func_200916_a(ItemGroup.field_78028_d)).setRegistryName("cocoa:sticky_piston"));
        ITEM_BLOCKS.add(new BlockItem(NORMAL, new Item.Properties().func_200916_a(ItemGroup.field_78028_d)).setRegistryName("cocoa:piston"));
        // Only the sticky and normal pistons get items. The head and moving blocks have none.
        return asArray(STICKY, NORMAL, new CocoaMovingPistonBlock(), new CocoaPistonHeadBlock());
    }

    @Override
    public ArrayList<Item> getItems() {
        return ITEM_BLOCKS;
    }
}
