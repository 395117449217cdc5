// Stand-in for Minecraft's Material: not the game's code.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151597_y = new Material(false);
    public static final Material field_151585_k = new Material(false);
    public static final Material field_151581_o = new Material(false);
    public static final Material field_76233_E = new Material(true);
    /**
     * Only the movement flag is kept; the game's Material holds more.
     */
    private final boolean blocksMovement;

    public Material(boolean blocksMovement) {
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }
}
