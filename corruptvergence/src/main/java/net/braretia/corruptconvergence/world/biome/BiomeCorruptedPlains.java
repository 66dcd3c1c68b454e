/*
 * Registers the corrupted_plains biome. initElements queues a supplier for BiomeGenCustom, and
 * Forge later fills the holder with the registered instance.
 */
package net.braretia.corruptconvergence.world.biome;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.GameRegistry;

@CorruptvergenceModElements.ModElement.Tag
public class BiomeCorruptedPlains extends CorruptvergenceModElements.ModElement {
	@GameRegistry.ObjectHolder("corruptvergence:corrupted_plains")
	public static final BiomeGenCustom biome = null;
	public BiomeCorruptedPlains(CorruptvergenceModElements instance) {
		super(instance, 241);
	}

	@Override
	public void initElements() {
		// Each run of the supplier creates a new biome object; the holder receives the one that
		// gets registered.
		elements.biomes.add(() -> new BiomeGenCustom());
	}

	static class BiomeGenCustom extends Biome {
		public BiomeGenCustom() {
			// Only the display name is passed, so every other BiomeProperties value keeps its
			// default.
			super(new Biome.BiomeProperties("Corrupted Plains"));
			// CorruptEnvironmentProcedure looks for this name.
			setRegistryName("corrupted_plains");
		}
	}
}
