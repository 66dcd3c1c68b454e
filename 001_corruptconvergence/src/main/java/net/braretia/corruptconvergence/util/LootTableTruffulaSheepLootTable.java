package net.braretia.corruptconvergence.util;

import net.braretia.corruptconvergence.ElementsCorruptvergenceMod;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsCorruptvergenceMod.ModElement.Tag
public class LootTableTruffulaSheepLootTable extends ElementsCorruptvergenceMod.ModElement {
	public LootTableTruffulaSheepLootTable(ElementsCorruptvergenceMod instance) {
		super(instance, 215);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The namespace and path must match the loot table resource exactly. This runs at init,
		// after the preInit stage.
		LootTableList.func_186375_a(new ResourceLocation("corruptvergence", "entities/truffulasheep"));
	}
}
