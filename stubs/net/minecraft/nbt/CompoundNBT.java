// Stand-in for Minecraft's CompoundNBT: not the game's code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
    private static final long serialVersionUID = -7054004858484056293L;
    private final Map<String, INBT> tagMap = new HashMap<>();

    public INBT func_74781_a(String key) {
        return tagMap.get(key);
    }

    public INBT func_218657_a(String key, INBT value) {
        return tagMap.put(key, value);
    }

    public Set<String> func_150296_c() {
        return tagMap.keySet();
    }

    public long[] func_197645_o(String key) {
        return tagMap.get(key) instanceof LongArrayNBT a ? a.values() : new long[0];
    }

    public void func_202168_c(String key, List<Long> values) {
        func_218657_a(key, new LongArrayNBT(values.stream().mapToLong(Long::longValue).toArray()));
    }

    public int[] func_74759_k(String key) {
        return tagMap.get(key) instanceof IntArrayNBT a ? a.values() : new int[0];
    }

    public void func_74783_a(String key, int[] values) {
        func_218657_a(key, new IntArrayNBT(values));
    }

    public String func_74779_i(String key) {
        return tagMap.get(key) instanceof StringNBT s ? s.value() : "";
    }

    public void func_74778_a(String key, String value) {
        func_218657_a(key, new StringNBT(value));
    }

    /**
     * Only a ShortNBT is read here, so any other numeric tag gives 0, whereas Minecraft converts
     * it.
     */
    public short func_74765_d(String key) {
        return tagMap.get(key) instanceof ShortNBT s ? s.value() : 0;
    }

    public void func_74777_a(String key, short value) {
        func_218657_a(key, new ShortNBT(value));
    }

    @Override
    public String toString() {
        return tagMap.entrySet().stream()
                .map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : new StringNBT(e.getKey()).toString()) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
