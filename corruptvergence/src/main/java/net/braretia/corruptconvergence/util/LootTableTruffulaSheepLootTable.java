/*
 * Registers the loot table location corruptvergence:entities/truffulasheep through
 * LootTableList.func_186375_a when this mod element receives the Forge init event.
 */
package net.braretia.corruptconvergence.util;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@CorruptvergenceModElements.ModElement.Tag
public class LootTableTruffulaSheepLootTable extends CorruptvergenceModElements.ModElement {
	public LootTableTruffulaSheepLootTable(CorruptvergenceModElements instance) {
		super(instance, 215);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Runs in init, not preInit, so the location is registered only once that phase is
		// reached.
		LootTableList.func_186375_a(new ResourceLocation("corruptvergence", "entities/truffulasheep"));
	}
}
