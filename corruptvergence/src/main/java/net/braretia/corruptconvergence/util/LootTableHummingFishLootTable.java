/*
 * Registers the loot table location corruptvergence:entities/humming_fish_mob through
 * LootTableList.func_186375_a when this mod element receives the Forge init event.
 */
package net.braretia.corruptconvergence.util;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@CorruptvergenceModElements.ModElement.Tag
public class LootTableHummingFishLootTable extends CorruptvergenceModElements.ModElement {
	public LootTableHummingFishLootTable(CorruptvergenceModElements instance) {
		super(instance, 213);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Runs in init, not preInit, so the location is registered only once that phase is
		// reached.
		LootTableList.func_186375_a(new ResourceLocation("corruptvergence", "entities/humming_fish_mob"));
	}
}
