/*
 * Builds a decorative stone family for a mod. One StoneType lazily makes and caches seven blocks:
 * a normal and a polished block, stairs and slab of each, plus a wall. The component hands these
 * blocks out for registration and wraps each one in an item. An inner Generation component reads a
 * per-stone config file and adds ore veins of the normal block to every biome outside the End and
 * Nether. Constructing a component names its StoneType after the mod id and stone name, then
 * creates the Generation and appends it to a shared static list.
 */
package io.github.syridex.cocoa.api;

import io.github.syridex.cocoa.api.config.Config;
import io.github.syridex.cocoa.api.config.ConfigEntry;
import io.github.syridex.cocoa.api.config.ConfigType;
import io.github.syridex.cocoa.api.providers.IBlockProvider;
import io.github.syridex.cocoa.api.providers.IGenerationProvider;
import io.github.syridex.cocoa.api.providers.IItemProvider;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

public class StoneComponent extends Component
		implements IItemProvider, IBlockProvider {

	/**
	 * Shared across all instances: each StoneComponent constructor appends its Generation here, so
	 * the list grows by one for every stone built, and nothing here removes entries.
	 */
	public static final ArrayList<IGenerationProvider> GENERATIONS = new ArrayList<IGenerationProvider>();
	/**
	 * Used when no GenerationType is given: range 0-80, vein size 33, 12 tries per chunk and vein
	 * height 4, following the constructor order max, min, size, chance, height.
	 */
	public static final GenerationType GENERIC = new GenerationType(80, 0, 33, 12, 4);

	/**
	 * Holds the defaults written into a stone's generation config; once the file is read,
	 * placement uses the synced config values, not these fields.
	 */
	public static class GenerationType{
		public int max;
		public int min;
		public int size;
		public int chance;
		public int height;

		public GenerationType(int max, int min, int size, int chance, int height){
			this.max = max;
			this.min = min;
			this.size = size;
			this.chance = chance;
			this.height = height;
		}
	}
	
	/**
	 * Shared block properties plus one cached slot per block shape. Each getter builds its block
	 * on the first call and returns that same instance afterwards. The name must be set before any
	 * getter runs, because the block constructors read it.
	 */
	public static class StoneType {
		private Block.Properties properties;
		private ResourceLocation name = new ResourceLocation("missingo");
		@Nullable
		private Block smooth = null;
		@Nullable
		private Block normal = null;
		@Nullable
		private Block wall = null;
		@Nullable
		private Block smooth_stairs = null;
		@Nullable
		private Block normal_stairs = null;
		@Nullable
		private Block smooth_slab = null;
		@Nullable
		private Block normal_slab = null;

		public StoneType(MaterialColor color, float hardness, float resistance) {
			this.properties = Block.Properties.func_200949_a(Material.field_151576_e, color).func_200948_a(hardness,
					resistance).func_200947_a(SoundType.field_185851_d);
		}

		public Block.Properties getProperties() {
			return properties;
		}

		public ResourceLocation getName() {
			return name;
		}

		public void setName(ResourceLocation name) {
			this.name = name;
		}

		public Block smooth() {
			return smooth == null ? smooth = new StoneBlock(this, true) : smooth;
		}

		public Block normal() {
			return normal == null ? normal = new StoneBlock(this, false) : normal;
		}

		public Block wall() {
			return wall == null ? wall = new StoneWallBlock(this) : wall;
		}

		/**
		 * Stairs take the state of their base block, so the first call here also creates and
		 * caches the smooth or normal block.
		 */
		public Block smoothStairs() {
			return smooth_stairs == null ? smooth_stairs = new StoneStairBlock(this, true) : smooth_stairs;
		}

		public Block normalStairs() {
			return normal_stairs == null ? normal_stairs = new StoneStairBlock(this, false) : normal_stairs;
		}

		public Block smoothSlab() {
			return smooth_slab == null ? smooth_slab = new StoneSlabBlock(this, true) : smooth_slab;
		}

		public Block normalSlab() {
			return normal_slab == null ? normal_slab = new StoneSlabBlock(this, false) : normal_slab;
		}
	}

	/**
	 * The registry name gets a polished_ prefix when smooth and always a _block suffix, so a stone
	 * named marble gives polished_marble_block or marble_block.
	 */
	private static class StoneBlock extends Block {
		public StoneBlock(StoneType type, boolean smooth) {
			super(type.getProperties());
			this.setRegistryName(type.getName().func_110624_b(),
					(smooth ? "polished_" : "") + type.getName().func_110623_a() + "_block");
		}
	}

	/**
	 * Reuses the block's registry name, so the item has the same id as the block it places.
	 */
	private static class StoneBlockItem extends BlockItem {
		public StoneBlockItem(Block block) {
			super(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b));
			this.setRegistryName(block.getRegistryName());
		}
	}

	private static class StoneWallBlock extends WallBlock {
		public StoneWallBlock(StoneType type) {
			super(type.getProperties());
			this.setRegistryName(type.getName().func_110624_b(), type.getName().func_110623_a() + "_wall");
		}
	}

	private static class StoneStairBlock extends StairsBlock {
		public StoneStairBlock(StoneType type, boolean smooth) {
			// Uses the matching base block's state for the stairs, creating that base block first
			// if it is not cached yet.
			super((smooth ? type.smooth().func_176223_P() : type.normal().func_176223_P()), type.getProperties());
			this.setRegistryName(type.getName().func_110624_b(),
					(smooth ? "polished_" : "") + type.getName().func_110623_a() + "_stairs");
		}
	}

	private static class StoneSlabBlock extends SlabBlock {
		/**
		 * Slabs follow the same polished_ naming and end in _slab.
		 */
		public StoneSlabBlock(StoneType type, boolean smooth) {
			super(type.getProperties());
			this.setRegistryName(type.getName().func_110624_b(),
					(smooth ? "polished_" : "") + type.getName().func_110623_a() + "_slab");
		}
	}

	/**
	 * One per component; the same object is also listed in GENERATIONS.
	 */
	public final Generation GENERATION;
	private String modid;
	private String name;
	private String info;
	private StoneType stoneType;
	private GenerationType generationType;

	public StoneComponent(String modid, String name, String info, StoneType stoneType, GenerationType generationType) {
		this.modid = modid;
		this.name = name;
		this.info = info;
		// Renames the StoneType that was passed in; if a StoneType is given to a second component
		// it takes the new name, but blocks it already cached keep the old one.
		stoneType.setName(new ResourceLocation(modid, name));
		this.stoneType = stoneType;
		this.generationType = generationType;
		// created after name and modid are set, since its config path is built from them
		GENERATION = new Generation();
		GENERATIONS.add(GENERATION);
	}

	public StoneComponent(String modid, String name, String info, StoneType stoneType) {
		this(modid, name, info, stoneType, GENERIC);
	}

	/**
	 * Returns the cached blocks in a fixed order: normal, smooth, wall, normal and smooth stairs,
	 * then normal and smooth slabs. Repeated calls return the same block objects.
	 */
	@Override
	public ArrayList<Block> getBlocks() {
		return asArray(stoneType.normal(), stoneType.smooth(), stoneType.wall(), stoneType.normalStairs(),
				stoneType.smoothStairs(), stoneType.normalSlab(), stoneType.smoothSlab());
	}

	@Override
	public ArrayList<Item> getItems() {
		// Each call builds seven new item objects that carry the same registry names as before.
		// Items are therefore meant to be fetched once for registration. The order matches
		// getBlocks.
		return asArray(new StoneBlockItem(stoneType.normal()), new StoneBlockItem(stoneType.smooth()),
				new StoneBlockItem(stoneType.wall()), new StoneBlockItem(stoneType.normalStairs()),
				new StoneBlockItem(stoneType.smoothStairs()), new StoneBlockItem(stoneType.normalSlab()),
				new StoneBlockItem(stoneType.smoothSlab()));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getInfo() {
		return "Adds " + name;
	}

	/**
	 * Inner component tied to its stone. Its name is the stone name plus _generation, and its
	 * config type is CUSTOM, so ConfigHelper.getValueFromConfig returns null for it.
	 */
	public class Generation extends Component implements IGenerationProvider {

		public static final String RANGE = "range";
		public static final String SIZE = "size";
		public static final String CHANCE = "chance";
		public static final String HEIGHT = "vein_height";

		@Override
		public String getName() {
			return StoneComponent.this.name + "_generation";
		}

		@Override
		public String getInfo() {
			return "Generation settings for " + StoneComponent.this.name;
		}

		@Override
		public boolean hasSubscriptions(){
			return false;
		}

		@Override
		public ConfigType getConfigType() {
			return ConfigType.CUSTOM;
		}

		/**
		 * Parses an integer from the synced config map. Before the config's create has run, the
		 * key is absent, and Integer.valueOf on the resulting null throws NumberFormatException.
		 */
		private int getValue(String value) {
			return Integer.valueOf(getConfig().getConfig().get(value));
		}

		/**
		 * Splits the range text on the hyphen, so 0-80 gives {0, 80}. A value without a hyphen
		 * makes the second index throw.
		 */
		private int[] getRange(){
			return new int[]{
				Integer.valueOf(getConfig().getConfig().get(RANGE).split("-")[0]),
				Integer.valueOf(getConfig().getConfig().get(RANGE).split("-")[1])
			};
		}
		
		/**
		 * The file lives at <config dir>/<modid>/world/<stone name>.cfg. The Config constructor
		 * creates the directories and an empty file right away, before any entries exist.
		 */
		private final Config CONFIG = new Config(this, StoneComponent.this.name + ".cfg", StoneComponent.this.modid,
				"world") {

			@Override
			public void createEntries() {
				// Entries are laid out in this order, each preceded by its description as a
				// comment line. The range default is min-max text, e.g. 0-80 for GENERIC.
				ENTRIES.add(new ConfigEntry(RANGE, "The range this block can generate in (lowest-highest)",
						StoneComponent.this.generationType.min + "-" + StoneComponent.this.generationType.max));
				ENTRIES.add(
						new ConfigEntry(SIZE, "The max size of a vein", StoneComponent.this.generationType.size));
				ENTRIES.add(new ConfigEntry(CHANCE, "The number of tries per chunk to generate a vein",
						StoneComponent.this.generationType.chance));
				ENTRIES.add(new ConfigEntry(HEIGHT, "The max height of a vein", StoneComponent.this.generationType.height));
			}

		};

		@Nullable
		@Override
		public Config getConfig() {
			return CONFIG;
		}

		@Override
		public void setupGeneration() {
			// Visits every registered biome and skips only the End and Nether categories.
			for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
				if (biome.func_201856_r() == Biome.Category.THEEND
						|| biome.func_201856_r() == Biome.Category.NETHER) {
					continue;
				}
				// Veins start at y = nextInt(maximum - topOffset) + bottomOffset, so the range's lower
				// bound as both offsets and its upper bound as the maximum keep them within the range.
				// Values are read from the config again for every biome.
				biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(
						Feature.field_202290_aj, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NATURAL_STONE,
								StoneComponent.this.stoneType.normal().func_176223_P(), getValue(SIZE)),
						Placement.field_215028_n, new CountRangeConfig(getValue(CHANCE), getRange()[0], getRange()[0], getRange()[1])));
			}
		}

	}

}
