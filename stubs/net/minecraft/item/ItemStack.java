// Stand-in for Minecraft's ItemStack: not the game's code.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        // The copy shares this stack's tag object, so editing one stack's NBT changes the other's,
        // whereas Minecraft deep-copies the tag.
        copy.tag = tag;
        return copy;
    }

    public boolean func_77948_v() {
        return !func_77986_q().isEmpty();
    }

    public ListNBT func_77986_q() {
        return tag != null && tag.func_74781_a("Enchantments") instanceof ListNBT list ? list : new ListNBT();
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (!(func_196082_o().func_74781_a("Enchantments") instanceof ListNBT)) tag.func_218657_a("Enchantments", new ListNBT());
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
        entry.func_74777_a("lvl", (short) level);
        ((ListNBT) tag.func_74781_a("Enchantments")).add(entry);
    }
}
