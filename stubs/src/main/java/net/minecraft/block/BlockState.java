// Stand-in for Minecraft (stubs/): a block with a 1.12 meta and 1.16 property values.
package net.minecraft.block;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.state.Property;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

/**
 * Each value change builds a new state, so equal values need not mean the same instance, unlike
 * Minecraft's shared state table.
 */
public class BlockState implements IBlockState {
    private final Block block;
    final int meta;
    private final Map<IProperty<?>, Comparable<?>> values;

    BlockState(Block block, int meta, Map<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.meta = meta;
        this.values = values;
    }

    @Override
    public Block func_177230_c() {
        return block;
    }

    @Override
    public Material func_185904_a() {
        return block.material;
    }

    @Override
    public Map<IProperty<?>, Comparable<?>> func_177228_b() {
        return values;
    }

    @Override
    public Collection<IProperty<?>> func_177227_a() {
        return block.field_176227_L.getProperties();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public IBlockState func_177226_a(IProperty property, Comparable value) {
        Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, meta, changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        // An undeclared property gives null here; Minecraft throws.
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        return (BlockState) func_177226_a(property, value);
    }

    public BlockState func_185907_a(Rotation rotation) {
        return block.func_185499_a(this, rotation);
    }

    /** No block here is offset within its space. */
    public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
        return new Vector3d(0, 0, 0);
    }
}
