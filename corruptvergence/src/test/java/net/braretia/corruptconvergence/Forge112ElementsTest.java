/*
 * JUnit 5 checks on the 1.12 elements. Loader.load runs once for the class, and then the tests
 * read the registered berry, tools, record and dense forest biome field by field. The behaviour
 * tests build fresh ServerWorld objects, drive them through randomTick, rightClickBlock or
 * setRedstonePower, and then inspect block types, dirt metadata, the player's swinging hand and
 * the sounds played. The private helpers at the bottom offset positions, set and read blocks, and
 * assert tool materials, dirt metadata and the single stderr line a procedure prints when a
 * dependency is missing.
 */
package net.braretia.corruptconvergence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.braretia.corruptconvergence.CorruptvergenceModVariables.MapVariables;
import net.braretia.corruptconvergence.block.BlockBonsaiTruff;
import net.braretia.corruptconvergence.block.BlockMeadowDirt;
import net.braretia.corruptconvergence.block.BlockMeadowSapling;
import net.braretia.corruptconvergence.block.BlockMeadowgrass;
import net.braretia.corruptconvergence.block.BlockSaturator;
import net.braretia.corruptconvergence.block.BlockStrippedTruffulaLog;
import net.braretia.corruptconvergence.block.BlockTruffulaGrass;
import net.braretia.corruptconvergence.block.BlockTruffulalog;
import net.braretia.corruptconvergence.block.BlockWornGrass;
import net.braretia.corruptconvergence.block.BlockWorndirt;
import net.braretia.corruptconvergence.block.CapsuleCavemakerBlock;
import net.braretia.corruptconvergence.block.CapsuleIICavemakerBlock;
import net.braretia.corruptconvergence.creativetab.TabTruffulaTabC;
import net.braretia.corruptconvergence.item.ItemTruffulaAxe;
import net.braretia.corruptconvergence.item.ItemTruffulaBerry;
import net.braretia.corruptconvergence.item.ItemTruffulaHoe;
import net.braretia.corruptconvergence.item.ItemTruffulaPick;
import net.braretia.corruptconvergence.item.ItemTruffulaShovel;
import net.braretia.corruptconvergence.item.ItemWideLoraxRecord;
import net.braretia.corruptconvergence.procedure.ProcedureCapsuleCavemakerTool;
import net.braretia.corruptconvergence.procedure.ProcedureCapsuleIICavemakerTool;
import net.braretia.corruptconvergence.procedure.ProcedureMeadowgrassUpdateTick;
import net.braretia.corruptconvergence.procedure.ProcedureSaturatorBlockRedstoneOn;
import net.braretia.corruptconvergence.procedure.ProcedureTruffulalogOnBlockRightClicked;
import net.braretia.corruptconvergence.world.biome.BiomeDenseforest;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenMegaPineTree;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Loader;

/** The elements written against the Forge 1.12 API, through the stand-in loader and the world's triggers, and the rules they rest on. */
class Forge112ElementsTest {
    /**
     * Shared test position at y 64. The cells above and below it are reached through at.
     */
    private static final BlockPos O = new BlockPos(0, 64, 0);
    /**
     * Registry names in the form sounds() returns them; the saturator tests compare whole ordered
     * lists of these.
     */
    private static final String BUCKET = "minecraft:item.bucket.empty", LONGING = "corruptvergence:longing_sample";

    /**
     * Runs once before every test, so holders such as ItemTruffulaBerry.item are already filled
     * when a test reads them.
     */
    @BeforeAll
    static void load() throws Exception {
        Loader.load();
    }

    @Test
    void truffulaBerry() {
        ItemFood berry = (ItemFood) ItemTruffulaBerry.item;
        assertEquals("corruptvergence:truffulaberry", berry.getRegistryName().toString());
        // List.of boxes every value, so the literals must keep their types: 0.3f boxes to a Float
        // equal to the field, while 0.3 would box to a Double and fail.
        assertEquals(List.of(8, 0.3f, true, false, 64), List.of(berry.healAmount, berry.saturationModifier, berry.alwaysEdible, berry.isWolfFood,
                berry.func_77639_j()));
        // The berry must hold the very tab object that TabTruffulaTabC created.
        assertSame(TabTruffulaTabC.tab, berry.func_77640_w());
        assertEquals(EnumAction.EAT, berry.func_77661_b(new ItemStack(berry, 1)));
        // MODELS maps each item to the location its registerModels call set, in "id#inventory"
        // form.
        assertEquals("corruptvergence:truffulaberry#inventory", ModelLoader.MODELS.get(berry).toString());
    }

    @Test
    void corruptedHoePickaxeShovel() {
        // The hoe is cast to ItemHoe and the pickaxe and shovel to ItemTool, so each cast also
        // checks the item's class. The shovel's tool class is "spade", not "shovel".
        assertTool(ItemTruffulaHoe.item, ((ItemHoe) ItemTruffulaHoe.item).toolMaterial, "corrupted_hoe", "hoe", 1, 1.8f);
        assertTool(ItemTruffulaPick.item, ((ItemTool) ItemTruffulaPick.item).toolMaterial, "corrupted_pickaxe", "pickaxe", 3, 1f);
        assertTool(ItemTruffulaShovel.item, ((ItemTool) ItemTruffulaShovel.item).toolMaterial, "corrupted_shovel", "spade", 3, 1f);
        // Only the pickaxe and shovel are checked for -1.2 in field_185065_c.
        assertEquals(-1.2f, ((ItemTool) ItemTruffulaPick.item).field_185065_c);
        assertEquals(-1.2f, ((ItemTool) ItemTruffulaShovel.item).field_185065_c);
    }

    @Test
    void wideLoraxRecord() {
        ItemRecord record = (ItemRecord) ItemWideLoraxRecord.item;
        assertEquals("corruptvergence:wide_lorax_record", record.getRegistryName().toString());
        assertEquals("corruptvergence:wide_lorax", record.sound.getRegistryName().toString());
        // assertSame demands the registered SoundEvent object itself, not just one with the same
        // name.
        assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corruptvergence:wide_lorax")), record.sound);
        // Unlike the berry and the tools, the record belongs to no tab.
        assertNull(record.func_77640_w());
    }

    @Test
    void denseForest() {
        Biome b = BiomeDenseforest.biome;
        Biome.BiomeProperties p = b.properties;
        assertEquals("corruptvergence:dense_forest", b.getRegistryName().toString());
        // Six BiomeProperties values in one list. The water colour is compared as a signed int.
        assertEquals(List.of("Denseforest", 0.5f, 0.5f, 0.06f, 0.3f, -14329397), List.of(p.name, p.temperature, p.rainfall, p.baseHeight,
                p.heightVariation, p.waterColor));
        assertSame(Blocks.field_150349_c, b.field_76752_A.func_177230_c());
        assertSame(Blocks.field_150346_d, b.field_76753_B.func_177230_c());
        // The second state must also be metadata 0, not just the same block.
        assertEquals(0, Blocks.field_150346_d.func_176201_c(b.field_76753_B));
        BiomeDecorator d = b.field_76760_I;
        // Nine decorator counts compared as one list, so a failure shows all of them at once.
        assertEquals(List.of(12, 4, 6, 0, 0, 0, 0, 0, 1), List.of(d.field_76832_z, d.field_76802_A, d.field_76803_B, d.field_76798_D, d.field_76807_J,
                d.field_76799_E, d.field_76800_F, d.field_76805_H, d.field_76801_G));
        // spawns keeps list order, so both assertions also fix the order in which entries were
        // added.
        assertEquals(List.of("EntityChicken 15 1 5", "EntityCow 15 1 4", "EntityPig 15 1 2", "EntitySheep 15 1 3", "EntityWolf 15 1 4"),
                spawns(b.field_76762_K));
        assertEquals(List.of("EntityZombieVillager 15 1 2", "EntityZombie 15 1 2", "EntitySkeleton 15 1 2", "EntitySpider 15 1 2",
                "EntityCaveSpider 15 1 2"), spawns(b.field_76761_J));
        // The remaining two spawn lists must stay empty.
        assertTrue(b.field_76755_L.isEmpty() && b.field_82914_M.isEmpty());
        // func_180627_b and func_180625_c are read at O and must be equal; func_76731_a is read at
        // 0.5f.
        assertEquals(List.of(-14045877, -14045877, -8346113), List.of(b.func_180627_b(O), b.func_180625_c(O), b.func_76731_a(0.5f)));
        // The pattern binds tree only when the generator is a WorldGenMegaPineTree, and then its
        // useBaseHeight must be true.
        assertTrue(b.func_150567_a(new Random()) instanceof WorldGenMegaPineTree tree && tree.useBaseHeight);
        assertEquals(Set.of(BiomeDictionary.Type.DENSE, BiomeDictionary.Type.CONIFEROUS), BiomeDictionary.getTypes(b));
        assertTrue(BiomeManager.spawnBiomes.contains(b));
        // An entry must hold this exact biome object with weight 10 in the WARM list.
        assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().anyMatch(e -> e.biome == b && e.itemWeight == 10));
    }

    private static List<String> spawns(List<Biome.SpawnListEntry> list) {
        // One line per entry: simple class name, weight, minimum and maximum group size, such as
        // "EntityCow 15 1 4".
        return list.stream().map(e -> e.entityClass.getSimpleName() + " " + e.itemWeight + " " + e.minGroupCount + " " + e.maxGroupCount).toList();
    }

    @Test
    void rightClickWithAVanillaAxeStripsTheLog() {
        // Each of the five vanilla items is held in the main hand with an empty off hand.
        for (Item axe : List.of(Items.field_151053_p, Items.field_151049_t, Items.field_151036_c, Items.field_151006_E, Items.field_151056_x))
            assertStrip(axe, null, true);
    }

    @Test
    void stripTakesAnAxeInTheMainHandOrOnlyInTheOffHand() {
        // The truffula axe in the main hand. In the next two rows the main hand is empty and the
        // axe is in the off hand.
        assertStrip(ItemTruffulaAxe.item, null, true);
        assertStrip(null, Items.field_151036_c, true);
        assertStrip(null, ItemTruffulaAxe.item, true);
        // Empty hands and a berry in the main hand must both leave the log as it is.
        assertStrip(null, null, false);
        assertStrip(ItemTruffulaBerry.item, null, false);
        // Not a truffula log: nothing changes.
        ServerWorld w = new ServerWorld();
        EntityPlayer player = new EntityPlayer(w);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemTruffulaAxe.item, 1));
        set(w, O, Blocks.field_150348_b.func_176223_P());
        w.rightClickBlock(player, O);
        assertSame(Blocks.field_150348_b, block(w, O));
        assertNull(player.swingingHand);
    }

    @Test
    void meadowgrassSpreads() {
        // A fresh world starts with spreading on; the spreading cases rely on that.
        assertTrue(MapVariables.get(new ServerWorld()).ConvergenceSpread);
        for (int dy = -1; dy <= 1; dy++)
            spreads(Blocks.field_150349_c, 1, dy, false, BlockTruffulaGrass.block);
        spreads(Blocks.field_150346_d, 0, -1, false, BlockMeadowDirt.block);
        spreads(Blocks.field_150329_H, 0, 1, false, BlockBonsaiTruff.block);
        spreads(Blocks.field_150337_Q, 0, 1, false, BlockMeadowSapling.block);
        // The only self case: the cover turns the ticked block to meadow dirt, and spreading must
        // bring meadowgrass back.
        spreads(Blocks.field_150348_b, 0, 1, true, BlockMeadowgrass.block);
    }

    /**
     * Random-ticks meadowgrass at fresh positions with neighbour at (dx, dy, 0) until the watched block (the neighbour; with
     * self, the meadowgrass, which the cover first turns to meadow_dirt) is after. Every tick leaves the watched block as
     * before or after and, unless self, the meadowgrass as it is.
     */
    private static void spreads(Block neighbour, int dx, int dy, boolean self, Block after) {
        ServerWorld w = new ServerWorld();
        Block before = self ? BlockMeadowDirt.block : neighbour;
        for (int i = 0; i < 1400; i++) { // every step rolls 2%: 0.98^1400 < 1e-12
            // Trials sit 4 apart along x in one world, so a neighbour at dx 1 never touches the
            // next trial. For example, i 2 ticks (8,64,0), with a neighbour at (9,63,0) when dy is
            // -1.
            BlockPos p = new BlockPos(4 * i, 64, 0), n = at(p, dx, dy), seen = self ? p : n;
            set(w, p, BlockMeadowgrass.block.func_176223_P());
            set(w, n, neighbour.func_176223_P());
            w.randomTick(p);
            // The message gives the trial index, so a failure points to the tick that left some
            // third block.
            assertTrue(block(w, seen) == before || block(w, seen) == after, "tick " + i);
            // In the self case the ticked block is the watched one and may change, so this check
            // is skipped.
            if (!self)
                assertSame(BlockMeadowgrass.block, block(w, p));
            // Stops at the first trial that reaches after; fail below is reached only if no trial
            // does.
            if (block(w, seen) == after)
                return;
        }
        fail("never became " + after.getRegistryName());
    }

    @Test
    void meadowgrassBecomesMeadowDirtOnlyUnderAnotherMaterial() {
        ServerWorld w = new ServerWorld();
        // Spread off: its last step (2%) could set the block back to meadowgrass in the same tick.
        MapVariables.get(w).ConvergenceSpread = false;
        set(w, O, BlockMeadowgrass.block.func_176223_P());
        set(w, at(O, 0, 1), Blocks.field_150348_b.func_176223_P());
        // A block of another material above turns the meadowgrass into meadow dirt in a single
        // tick.
        w.randomTick(O);
        assertSame(BlockMeadowDirt.block, block(w, O));
        // The last entry is an unregistered Block, used only to reach field_151574_g's material.
        for (Block above : List.of(Blocks.field_150350_a, Blocks.field_150329_H, Blocks.field_150337_Q, net.minecraft.block.Blocks.field_196642_W,
                new Block(Material.field_151574_g))) {
            ServerWorld v = new ServerWorld();
            set(v, O, BlockMeadowgrass.block.func_176223_P());
            set(v, at(O, 0, 1), above.func_176223_P());
            v.randomTick(O);
            // A fresh world is used for each cover, and on failure the message names the cover's
            // material.
            assertSame(BlockMeadowgrass.block, block(v, O), above.func_176223_P().func_185904_a().toString());
        }
    }

    @Test
    void poweredSaturatorRestoresTheDirtBelowAndAbove() {
        ServerWorld w = new ServerWorld();
        set(w, O, BlockSaturator.block.func_176223_P());
        set(w, at(O, 0, -1), BlockWorndirt.block.func_176223_P());
        set(w, at(O, 0, 1), BlockWornGrass.block.func_176223_P());
        // Power 15 fires the saturator once, which converts both neighbours.
        w.setRedstonePower(O, 15);
        assertDirt(w, at(O, 0, -1), 1);
        assertDirt(w, at(O, 0, 1), 2);
        // Two sounds, one for each conversion.
        assertEquals(List.of(BUCKET, BUCKET), sounds(w));
    }

    @Test
    void saturatorBranchesBelowAndAbove() {
        // dy goes -1, then 1; it never takes 0, the saturator's own cell.
        for (int dy = -1; dy <= 1; dy += 2) {
            assertSaturates(dy, BlockWorndirt.block.func_176223_P(), 1, BUCKET);
            assertSaturates(dy, BlockWornGrass.block.func_176223_P(), 2, BUCKET);
            // Dirt with metadata 1 turns into metadata 0 on either side. The sound differs by
            // side: the bucket below, the longing sample above.
            assertSaturates(dy, Blocks.field_150346_d.func_176203_a(1), 0, dy < 0 ? BUCKET : LONGING);
            for (int meta = 0; meta <= 2; meta += 2) // plain dirt and podzol stay, with no sound
                assertSaturates(dy, Blocks.field_150346_d.func_176203_a(meta), meta);
        }
        for (int meta = 0; meta <= 2; meta += 2) { // nothing to change above: plain dirt two above plays the bucket sound, podzol nothing
            ServerWorld w = new ServerWorld();
            set(w, O, BlockSaturator.block.func_176223_P());
            set(w, at(O, 0, -1), Blocks.field_150348_b.func_176223_P());
            set(w, at(O, 0, 2), Blocks.field_150346_d.func_176203_a(meta));
            w.setRedstonePower(O, 15);
            // There is no stone above here, so the upward check reaches two cells up.
            assertEquals(meta == 0 ? List.of(BUCKET) : List.of(), sounds(w));
        }
        ServerWorld w = new ServerWorld();
        set(w, O, BlockSaturator.block.func_176223_P());
        set(w, at(O, 0, -1), BlockWorndirt.block.func_176223_P());
        // Power 0 must change nothing and play no sound.
        w.setRedstonePower(O, 0);
        assertSame(BlockWorndirt.block, block(w, at(O, 0, -1)));
        assertEquals(List.of(), sounds(w));
    }

    private static void assertSaturates(int dy, IBlockState state, int meta, String... sounds) {
        ServerWorld w = new ServerWorld();
        set(w, O, BlockSaturator.block.func_176223_P());
        set(w, at(O, 0, dy), state);
        w.setRedstonePower(O, 15);
        assertDirt(w, at(O, 0, dy), meta);
        // sounds is a String array, so List.of spreads it; with no sounds passed it gives an empty
        // list.
        assertEquals(List.of(sounds), sounds(w));
    }

    @Test
    void procedures112ReturnOnAMissingDependency() {
        ServerWorld w = new ServerWorld();
        // Spreading is off for the same reason as in the meadowgrass cover test.
        MapVariables.get(w).ConvergenceSpread = false;
        set(w, O, BlockMeadowgrass.block.func_176223_P());
        set(w, at(O, 0, 1), Blocks.field_150348_b.func_176223_P());
        // The saturator, log and capsule cases that follow run the same check: one key is left
        // out, and the block must keep its state.
        assertMissing("z", "MeadowgrassUpdateTick", w, null, ProcedureMeadowgrassUpdateTick::executeProcedure);
        assertSame(BlockMeadowgrass.block, block(w, O));

        w = new ServerWorld();
        w.setRedstonePower(O, 15); // powered while still air, so the saturator below does not run yet
        set(w, O, BlockSaturator.block.func_176223_P());
        set(w, at(O, 0, -1), BlockWorndirt.block.func_176223_P());
        assertMissing("x", "SaturatorBlockRedstoneOn", w, null, ProcedureSaturatorBlockRedstoneOn::executeProcedure);
        assertSame(BlockWorndirt.block, block(w, at(O, 0, -1)));
        // Reads w.sounds directly; the list must stay empty.
        assertEquals(List.of(), w.sounds);

        w = new ServerWorld();
        EntityPlayer player = new EntityPlayer(w);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151036_c, 1));
        set(w, O, BlockTruffulalog.block.func_176223_P());
        assertMissing("world", "TruffulalogOnBlockRightClicked", w, player, ProcedureTruffulalogOnBlockRightClicked::executeProcedure);
        assertSame(BlockTruffulalog.block, block(w, O));
        // A procedure that returned early must not have swung the player's hand either.
        assertNull(player.swingingHand);

        w = new ServerWorld();
        set(w, O, CapsuleCavemakerBlock.block.func_176223_P());
        assertMissing("y", "CapsuleCavemakerTool", w, null, ProcedureCapsuleCavemakerTool::executeProcedure);
        assertSame(CapsuleCavemakerBlock.block, block(w, O));
        set(w, O, CapsuleIICavemakerBlock.block.func_176223_P());
        assertMissing("x", "CapsuleIICavemakerTool", w, null, ProcedureCapsuleIICavemakerTool::executeProcedure);
        assertSame(CapsuleIICavemakerBlock.block, block(w, O));
    }

    /** Runs the procedure on O in w (with entity, if any) without key, and expects its one stderr line. */
    private static void assertMissing(String key, String name, ServerWorld w, EntityPlayer entity, Consumer<Map<String, Object>> procedure) {
        // Map.of is immutable and remove would throw, so the entries are copied into a HashMap
        // first.
        Map<String, Object> dependencies = new HashMap<>(Map.of("x", 0, "y", 64, "z", 0, "world", w));
        if (entity != null)
            dependencies.put("entity", entity);
        // Only key is removed; the entity, when one is given, stays.
        dependencies.remove(key);
        // System.err is swapped for a buffer and restored in finally, so a procedure that throws
        // cannot leave it redirected.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush on, so every printed line reaches captured before it is read.
        System.setErr(new PrintStream(captured, true));
        try {
            procedure.accept(dependencies);
        } finally {
            System.setErr(err);
        }
        // lines() splits the buffer; anything besides that one message, such as a second line or a
        // stack trace, fails the test.
        assertEquals(List.of("Failed to load dependency " + key + " for procedure " + name + "!"), captured.toString().lines().toList());
    }

    private static void assertStrip(Item main, Item off, boolean strips) {
        ServerWorld w = new ServerWorld();
        EntityPlayer player = new EntityPlayer(w);
        if (main != null)
            player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(main, 1));
        if (off != null)
            player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(off, 1));
        set(w, O, BlockTruffulalog.block.func_176223_P());
        w.rightClickBlock(player, O);
        // The message shows both hands, with "null" for an empty one.
        assertSame(strips ? BlockStrippedTruffulaLog.block : BlockTruffulalog.block, block(w, O), main + " / " + off);
        // A strip always swings the main hand, even when the axe is in the off hand; when there is
        // no strip, no hand swings.
        assertEquals(strips ? EnumHand.MAIN_HAND : null, player.swingingHand);
    }

    private static void assertTool(Item tool, Item.ToolMaterial m, String id, String toolClass, int level, float damage) {
        assertEquals("corruptvergence:" + id, tool.getRegistryName().toString());
        // The material name is the upper-cased id, for example corrupted_hoe gives CORRUPTED_HOE.
        // Uses 100, efficiency 4f and enchantability 2 are the same for every tool.
        assertEquals(List.of(id.toUpperCase(), level, 100, 4f, damage, 2), List.of(m.name, m.harvestLevel, m.maxUses, m.efficiency, m.attackDamage,
                m.enchantability));
        // Set.of with one element means the tool must report exactly that class and no other.
        assertEquals(Set.of(toolClass), tool.getToolClasses(new ItemStack(tool, 1)));
        assertSame(TabTruffulaTabC.tab, tool.func_77640_w());
        assertEquals("corruptvergence:" + id + "#inventory", ModelLoader.MODELS.get(tool).toString());
    }

    private static void assertDirt(ServerWorld w, BlockPos pos, int meta) {
        assertSame(Blocks.field_150346_d, block(w, pos));
        // The state's metadata is read through the dirt block.
        assertEquals(meta, Blocks.field_150346_d.func_176201_c(w.func_180495_p(pos)));
    }

    private static List<String> sounds(ServerWorld w) {
        // Names come out in the order the world recorded the sounds.
        return w.sounds.stream().map(s -> s.sound().getRegistryName().toString()).toList();
    }

    private static BlockPos at(BlockPos p, int dx, int dy) {
        // Offsets only x and y; z stays as it is.
        return new BlockPos(p.func_177958_n() + dx, p.func_177956_o() + dy, p.func_177952_p());
    }

    private static void set(ServerWorld w, BlockPos pos, IBlockState state) {
        w.func_180501_a(pos, state, 3);
    }

    private static Block block(ServerWorld w, BlockPos pos) {
        // The block of the state stored at pos.
        return w.func_180495_p(pos).func_177230_c();
    }
}
