// Stand-in for Minecraft 1.12 (stubs/): a block state; 1.16's BlockState is one.
package net.minecraft.block.state;

import java.util.Collection;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    Block func_177230_c();

    Material func_185904_a();

    Map<IProperty<?>, Comparable<?>> func_177228_b();

    Collection<IProperty<?>> func_177227_a();

    @SuppressWarnings("rawtypes")
    IBlockState func_177226_a(IProperty property, Comparable value);
}
