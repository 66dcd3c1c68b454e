/*
 * Registers corrupted_grass, a block whose random-tick override hands its position and world to
 * CorruptionUpdateProcedure, plus a block item in TruffulaTabBItemGroup's tab. initElements queues
 * the block supplier before the item supplier. The item supplier reads the block through the
 * holder, so block registration has to fill that holder first.
 */
package net.braretia.corruptconvergence.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.itemgroup.TruffulaTabBItemGroup;
import net.braretia.corruptconvergence.procedures.CorruptionUpdateProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

@CorruptvergenceModElements.ModElement.Tag
public class CorruptedGrassBlock extends CorruptvergenceModElements.ModElement {
    /**
     * Filled by Forge once corruptvergence:corrupted_grass exists; the path set in CustomBlock
     * must match this id.
     */
    @ObjectHolder("corruptvergence:corrupted_grass")
    public static final Block block = null;

    public CorruptedGrassBlock(CorruptvergenceModElements instance) {
        super(instance, 280);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CorruptedGrassBlock.CustomBlock());
        // Runs after block registration; a holder that is still null would make getRegistryName
        // throw.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TruffulaTabBItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // Same Material field as DormantCorruptGrassBlock, but this block's properties also
            // chain func_200944_c, which the dormant block leaves out.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200944_c());
            setRegistryName("corrupted_grass");
        }

        /**
         * Each random tick runs CorruptionUpdateProcedure at this block.
         */
        @Override
        public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
            // The base class's tick behaviour runs first, then the procedure.
            super.func_225542_b_(state, world, pos, random);
            // A fresh map is built on each call, holding boxed int coordinates and the
            // ServerWorld. The procedure looks these up by the exact keys "x", "y", "z" and
            // "world", so renaming a key breaks the lookup.
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", pos.func_177958_n());
            dependencies.put("y", pos.func_177956_o());
            dependencies.put("z", pos.func_177952_p());
            dependencies.put("world", world);
            CorruptionUpdateProcedure.executeProcedure(dependencies);
        }
    }
}
