/*
 * Defines and registers a custom Forge biome with registry name dense_forest. initElements queues
 * a supplier that builds BiomeGenCustom, and Forge's ObjectHolder injection fills the static biome
 * field from the registry. init then tags that instance in BiomeDictionary and adds it to
 * BiomeManager's spawn and WARM biome lists. BiomeGenCustom fixes its block states, decorator
 * counts, spawn lists, colour values and tree generator in its constructor and overrides.
 */
package net.braretia.corruptconvergence.world.biome;

import java.util.Random;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMegaPineTree;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class BiomeDenseforest extends CorruptvergenceModElements.ModElement {
	/**
	 * Declared final and null, but Forge's ObjectHolder injection sets it reflectively to the
	 * registered dense_forest biome; init passes it to three registries, so it must be filled by
	 * then.
	 */
	@GameRegistry.ObjectHolder("corruptvergence:dense_forest")
	public static final BiomeGenCustom biome = null;
	public BiomeDenseforest(CorruptvergenceModElements instance) {
		super(instance, 156);
	}

	@Override
	public void initElements() {
		// Adds a supplier, not a biome, so no BiomeGenCustom is built until the supplier is
		// called.
		elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.CONIFEROUS);
		BiomeManager.addSpawnBiome(biome);
		// Weight 10 sets how often this entry is picked relative to other WARM entries; a higher
		// number makes it more common.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class BiomeGenCustom extends Biome {
		public BiomeGenCustom() {
			super(new Biome.BiomeProperties("Denseforest").func_185395_b(0.5F).func_185398_c(0.06F).func_185402_a(-14329397).func_185400_d(0.3F).func_185410_a(0.5F));
			// With one argument the name gets the active mod's id as its namespace, and it must
			// equal the ObjectHolder path for the static field to be filled.
			setRegistryName("dense_forest");
			this.field_76752_A = Blocks.field_150349_c.func_176223_P();
			this.field_76753_B = Blocks.field_150346_d.func_176203_a(0);
			this.field_76760_I.field_76832_z = 12;
			this.field_76760_I.field_76802_A = 4;
			this.field_76760_I.field_76803_B = 6;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 0;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76805_H = 0;
			this.field_76760_I.field_76801_G = 1;
			// All four lists are emptied first, so only the entries added below can spawn;
			// field_76755_L and field_82914_M stay empty.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
			// Arguments are weight, minimum group size and maximum group size. The five animals go
			// in the creature list and the five hostiles in the monster list, all at weight 15, so
			// each is chosen 15/75, or 1 in 5, of its list's picks.
			this.field_76762_K.add(new SpawnListEntry(EntityChicken.class, 15, 1, 5));
			this.field_76762_K.add(new SpawnListEntry(EntityCow.class, 15, 1, 4));
			this.field_76762_K.add(new SpawnListEntry(EntityPig.class, 15, 1, 2));
			this.field_76762_K.add(new SpawnListEntry(EntitySheep.class, 15, 1, 3));
			this.field_76762_K.add(new SpawnListEntry(EntityWolf.class, 15, 1, 4));
			this.field_76761_J.add(new SpawnListEntry(EntityZombieVillager.class, 15, 1, 2));
			this.field_76761_J.add(new SpawnListEntry(EntityZombie.class, 15, 1, 2));
			this.field_76761_J.add(new SpawnListEntry(EntitySkeleton.class, 15, 1, 2));
			this.field_76761_J.add(new SpawnListEntry(EntitySpider.class, 15, 1, 2));
			this.field_76761_J.add(new SpawnListEntry(EntityCaveSpider.class, 15, 1, 2));
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// These three overrides ignore their arguments and return fixed constants, so the
			// values are the same everywhere in the biome; @SideOnly removes them from a dedicated
			// server.
			return -14045877;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -14045877;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -8346113;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			// Ignores rand and builds a new WorldGenMegaPineTree with arguments false, true on
			// every call, so every tree this method supplies comes from that generator.
			return new WorldGenMegaPineTree(false, true);
		}
	}
}
