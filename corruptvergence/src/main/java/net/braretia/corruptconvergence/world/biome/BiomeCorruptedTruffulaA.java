/*
 * Registers the corrupted_truffula_a biome through a supplier. Forge fills the holder field with
 * the registered instance afterwards.
 */
package net.braretia.corruptconvergence.world.biome;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.GameRegistry;

@CorruptvergenceModElements.ModElement.Tag
public class BiomeCorruptedTruffulaA extends CorruptvergenceModElements.ModElement {
	@GameRegistry.ObjectHolder("corruptvergence:corrupted_truffula_a")
	public static final BiomeGenCustom biome = null;
	public BiomeCorruptedTruffulaA(CorruptvergenceModElements instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		// The supplier builds the biome only when the biome registry asks for it.
		elements.biomes.add(() -> new BiomeGenCustom());
	}

	static class BiomeGenCustom extends Biome {
		public BiomeGenCustom() {
			// BiomeProperties gets just the name "Corrupted Truffula A"; every other property
			// keeps its default.
			super(new Biome.BiomeProperties("Corrupted Truffula A"));
			// CorruptEnvironmentProcedure looks for this name.
			setRegistryName("corrupted_truffula_a");
		}
	}
}
