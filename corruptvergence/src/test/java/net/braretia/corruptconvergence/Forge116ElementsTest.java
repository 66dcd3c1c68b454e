/*
 * Drives the mod's blocks, item and procedures inside a loaded world and checks their effects. The
 * mod is loaded once, and then each test builds fresh ServerWorld instances. A test places blocks
 * with put, drives them through randomTick, tickServer, tickPlayer or useItemOn, and reads back
 * blocks, player effects, sounds and particles. Random behaviour is checked statistically: many
 * independent sites or runs are made, and the comment beside each loop gives the chance of a false
 * failure. The sites and state helpers lay out one corrupted_grass site every 10 blocks along x,
 * so one world can hold thousands of independent trials.
 */
package net.braretia.corruptconvergence;

import static net.minecraft.util.Direction.DOWN;
import static net.minecraft.util.Direction.EAST;
import static net.minecraft.util.Direction.NORTH;
import static net.minecraft.util.Direction.SOUTH;
import static net.minecraft.util.Direction.UP;
import static net.minecraft.util.Direction.WEST;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.braretia.corruptconvergence.block.*;
import net.braretia.corruptconvergence.item.HummingFishItem;
import net.braretia.corruptconvergence.itemgroup.TruffulaTabBItemGroup;
import net.braretia.corruptconvergence.procedures.*;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Loader;

/** The elements written against the Forge 1.16 API, through the loaded mod and the world's triggers, and the rules they rest on. */
class Forge116ElementsTest {
    /**
     * The assertions compare these blocks by identity (assertSame or ==) against what at returns.
     * Each must therefore be the exact instance the world stores for a placed default state.
     */
    private static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b, GRASS = Blocks.field_196658_i;
    /**
     * Position used for random ticks and shape queries; the slab tests pass it even when the world
     * around it is empty.
     */
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    /**
     * Runs once before any test; every test relies on the blocks, items, biomes and world
     * listeners that loading registers.
     */
    @BeforeAll
    static void load() throws Exception {
        Loader.load();
    }

    // ---- the elements at work ----

    @Test
    void verticalBlocksAreInTabBAndDropThemselves() {
        // For each vertical block, its item must report tab B as its group. A loot roll on its
        // default state must also yield exactly one stack of its own item.
        for (Block block : List.of(VerticalOakBlock.block, VerticalOakDBlock.block, VerticalJungleBlock.block)) {
            assertSame(TruffulaTabBItemGroup.tab, Item.func_150898_a(block).func_77640_w());
            assertDropsItself(block, block.func_176223_P());
        }
    }

    /**
     * Placement faces back toward the placer. Worked case: yaw 180 looks north, so the slab faces
     * SOUTH, and its half box then spans z 0 to 0.5.
     */
    @Test
    void verticalSlabsArePlacedFacingThePlacerCutOutLetSkylightAndDropThemselves() {
        for (Block slab : slabs()) {
            ServerWorld world = new ServerWorld();
            EntityPlayer player = new EntityPlayer(world);
            player.field_70177_z = 180; // looks north
            // The use context is built from the player alone, so only the player's yaw and pitch
            // can decide the facing.
            BlockState placed = slab.func_196258_a(new BlockItemUseContext(player));
            assertEquals(SOUTH, facing(placed));
            assertArrayEquals(new double[] { 0, 0, 0, 1, 1, 0.5 }, box(slab, placed));
            // A clockwise quarter turn seen from above takes SOUTH to WEST.
            assertEquals(WEST, facing(slab.func_185499_a(placed, Rotation.CLOCKWISE_90)));
            // The slab must be mapped in RenderTypeLookup.LAYERS to this very render type
            // instance; a different layer object fails assertSame.
            assertSame(RenderType.func_228643_e_(), RenderTypeLookup.LAYERS.get(slab));
            assertTrue(slab.func_200123_i(placed, world, AT));
            assertSame(TruffulaTabBItemGroup.tab, Item.func_150898_a(slab).func_77640_w());
            assertDropsItself(slab, placed);
        }
    }

    @Test
    void corruptedGrassTurnsItsGrassNeighboursTwentyServerTicksAfterARandomTick() {
        // A single world holds all 3000 sites. They are 10 blocks apart and their cells reach only
        // one block, so no two sites share a cell.
        ServerWorld world = new ServerWorld();
        List<Cell> sides = List.of(new Cell(1, 0, 0, GRASS, CorruptedGrassBlock.block), new Cell(-1, 0, 0, GRASS, CorruptedGrassBlock.block),
                new Cell(0, 0, 1, GRASS, CorruptedGrassBlock.block), new Cell(0, 0, -1, GRASS, CorruptedGrassBlock.block));
        int n = 3000, turned = 0;
        for (int i = 0; i < n; i++) {
            sites(world, i, sides);
            // The random tick only schedules the attempt; the blocks change after the server ticks
            // that follow.
            world.randomTick(new BlockPos(i * 10, 64, 0));
        }
        // Exactly twenty ticks; the next test shows that nothing changes after nineteen.
        for (int t = 0; t < 20; t++)
            world.tickServer();
        // Only a site whose four sides all turned counts; a partly converted site (state -1) is
        // not counted here.
        for (int i = 0; i < n; i++)
            turned += state(world, i, sides) == 1 ? 1 : 0;
        assertTrue(turned > 0); // P(none of 3000 attempts passes its 1%) = 0.99^3000 ~ 8e-14
    }

    @Test
    void capsuleCavemakerDigsAndSeedsAlongX() {
        // True selects the x axis, so the new capsule may appear at x plus or minus one.
        capsuleRuns(CapsuleCavemakerBlock.block, true);
    }

    @Test
    void capsuleIICavemakerDigsAndSeedsAlongZ() {
        // False selects the z axis for the neighbour checks in capsuleRuns.
        capsuleRuns(CapsuleIICavemakerBlock.block, false);
    }

    @Test
    void cavernCavemakerHollowsTheCubesBesideItAndSometimesSeedsAnother() {
        Block cavern = CavernCavemakerBlock.block;
        int seeded = 0;
        boolean above = false, below = false;
        for (int run = 0; run < 600; run++) { // P(no seed in 600 runs at 5%) = 0.95^600 ~ 1e-13
            ServerWorld world = new ServerWorld();
            // A 12 by 12 by 12 stone cube from 4 to 15 surrounds the cavern block at (10, 10, 10),
            // so any block it digs shows up as non-stone.
            for (int x = 4; x <= 15; x++)
                for (int y = 4; y <= 15; y++)
                    for (int z = 4; z <= 15; z++)
                        put(world, x, y, z, STONE);
            put(world, 10, 10, 10, cavern);
            world.randomTick(new BlockPos(10, 10, 10));
            int caverns = 0;
            for (int x = 4; x <= 15; x++)
                for (int y = 4; y <= 15; y++)
                    for (int z = 4; z <= 15; z++) {
                        Block b = at(world, x, y, z);
                        // plus is the cube from 10 to 14 on every axis and minus is the cube from
                        // 5 to 10; both contain the centre. Any change outside both cubes fails
                        // the next assertion.
                        boolean plus = in(x, 10, 14) && in(y, 10, 14) && in(z, 10, 14), minus = in(x, 5, 10) && in(y, 5, 10) && in(z, 5, 10);
                        if (b == STONE)
                            continue;
                        assertTrue(plus || minus, "reached " + x + " " + y + " " + z);
                        caverns += b == cavern ? 1 : 0;
                        // above records air found only in the plus cube, and below records air
                        // found only in the minus cube. Over the 600 runs both sides must get
                        // hollowed at least once.
                        above |= b == AIR && !minus;
                        below |= b == AIR && !plus;
                    }
            // The centre either becomes air or holds a cavern block again.
            assertTrue(at(world, 10, 10, 10) == AIR || at(world, 10, 10, 10) == cavern);
            // At most one new cavern block may appear per run, wherever it lands.
            assertTrue(caverns <= 1);
            seeded += caverns;
        }
        assertTrue(above && below);
        // The mean is 600 runs times 5%, which gives 30. The bound of 100 leaves a wide margin.
        assertTrue(seeded > 0 && seeded < 100, "seeded " + seeded); // mean 30
    }

    @Test
    void aPlayerOverCorruptionOrInACorruptedBiomeIsBlinded() {
        for (Block block : List.of(CorruptedGrassBlock.block, DormantCorruptGrassBlock.block, CorruptedVinePlantBlock.block, CorruptedgroundBlock.block,
                CorruptedleavesBlock.block, CorruptedlogBlock.block, CorruptedDirtBlock.block))
            for (int depth = 1; depth <= 4; depth++) {
                // The player stands at y 65, so depths 1 to 4 put the block at y 64 down to 61.
                // Only y 64, 63 and 62 may blind; a block at y 61 must not.
                int y = 65 - depth;
                assertEquals(depth <= 3, blinded(3.5, 7.5, w -> put(w, 3, y, 7, block)), block.getRegistryName() + " " + depth + " below");
            }
        // The biome is set in the player's own block, at (3, 65, 7).
        for (String id : List.of("corrupted_truffula_a", "corrupted_plains"))
            assertTrue(blinded(3.5, 7.5, w -> w.setBiome(new BlockPos(3, 65, 7), biome(id))), id);
        // Plain vanilla grass under the player must not blind, so the check is for particular
        // blocks and not for any solid ground.
        assertFalse(blinded(3.5, 7.5, w -> put(w, 3, 64, 7, GRASS)));
    }

    /** The player's position is floored to its block, for the blocks below and for the biome. */
    @Test
    void aPlayerAtMinusAHalfStandsOverColumnMinusOne() {
        assertTrue(blinded(-0.5, -0.5, w -> put(w, -1, 64, -1, CorruptedGrassBlock.block)));
        assertFalse(blinded(-0.5, -0.5, w -> {
            put(w, -1, 64, -1, GRASS);
            put(w, 0, 64, 0, CorruptedGrassBlock.block);
        }));
        assertTrue(blinded(-0.5, -0.5, w -> w.setBiome(new BlockPos(-1, 65, -1), biome("corrupted_plains"))));
        assertFalse(blinded(-0.5, -0.5, w -> w.setBiome(new BlockPos(0, 65, 0), biome("corrupted_plains"))));
    }

    @Test
    void hummingFishUsedOnAMobHumsAtThePlayer() {
        ServerWorld world = new ServerWorld();
        EntityPlayer player = new EntityPlayer(world);
        // Worked case: the sound must come from the centre of the player's block. Flooring 2.25,
        // 65 and -3.75 gives 2, 65 and -4, and adding 0.5 to each gives (2.5, 65.5, -3.5).
        player.func_70107_b(2.25, 65, -3.75);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(HummingFishItem.item, 1));
        world.useItemOn(player, new LivingEntity(world));
        assertEquals(1, world.sounds.size());
        assertEquals("minecraft:block.note_block.flute", world.sounds.get(0).sound().getRegistryName().toString());
        assertArrayEquals(new double[] { 2.5, 65.5, -3.5 }, new double[] { world.sounds.get(0).x(), world.sounds.get(0).y(), world.sounds.get(0).z() });
        // Unlike the sound, the particles are spawned at the player's exact, unfloored
        // coordinates.
        assertEquals(List.of(new ServerWorld.Particle(ParticleTypes.field_197597_H, 2.25, 65, -3.75, 5)), world.particles);

        // The second half holds a block item instead of the fish, and using it on the mob must
        // produce nothing.
        world = new ServerWorld();
        player = new EntityPlayer(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(CorruptedGrassBlock.block, 1));
        world.useItemOn(player, new LivingEntity(world));
        assertTrue(world.sounds.isEmpty() && world.particles.isEmpty());
    }

    // ---- rules ----

    @Test
    void slabShapePlacementRotationAndMirrorFollowTheFacing() {
        // Each facing keeps the half opposite to it. Example: NORTH occupies z 0.5 to 1 and UP
        // occupies y 0 to 0.5.
        Map<Direction, double[]> boxes = Map.of(NORTH, new double[] { 0, 0, 0.5, 1, 1, 1 }, SOUTH, new double[] { 0, 0, 0, 1, 1, 0.5 }, EAST,
                new double[] { 0, 0, 0, 0.5, 1, 1 }, WEST, new double[] { 0.5, 0, 0, 1, 1, 1 }, UP, new double[] { 0, 0, 0, 1, 0.5, 1 }, DOWN,
                new double[] { 0, 0.5, 0, 1, 1, 1 });
        float[][] looks = { { 0, 0 }, { 90, 0 }, { 180, 0 }, { 270, 0 }, { 0, 90 }, { 0, -90 } }; // south, west, north, east, down, up
        Direction[] placed = { NORTH, EAST, SOUTH, WEST, UP, DOWN };
        for (Block slab : slabs()) {
            // Each box is checked on a state built with that facing directly, apart from
            // placement.
            boxes.forEach((d, box) -> assertArrayEquals(box, box(slab, facing(slab, d)), slab.getRegistryName() + " " + d));
            for (int i = 0; i < looks.length; i++) {
                EntityPlayer player = new EntityPlayer(new ServerWorld());
                player.field_70177_z = looks[i][0];
                player.field_70125_A = looks[i][1];
                // Yaw 0 looks south and gives NORTH, and pitch 90 looks down and gives UP. Each
                // placement is therefore the opposite of the look direction.
                assertEquals(placed[i], facing(slab.func_196258_a(new BlockItemUseContext(player))));
            }
            assertEquals(NORTH, facing(slab.func_185499_a(facing(slab, NORTH), Rotation.NONE)));
            assertEquals(EAST, facing(slab.func_185499_a(facing(slab, NORTH), Rotation.CLOCKWISE_90)));
            assertEquals(SOUTH, facing(slab.func_185499_a(facing(slab, NORTH), Rotation.CLOCKWISE_180)));
            assertEquals(NORTH, facing(slab.func_185499_a(facing(slab, EAST), Rotation.COUNTERCLOCKWISE_90)));
            // Rotation is about the vertical axis, so UP stays UP.
            assertEquals(UP, facing(slab.func_185499_a(facing(slab, UP), Rotation.CLOCKWISE_90)));
            // LEFT_RIGHT swaps north and south and leaves east alone, while FRONT_BACK swaps east
            // and west and leaves north alone.
            assertEquals(SOUTH, facing(slab.func_185471_a(facing(slab, NORTH), Mirror.LEFT_RIGHT)));
            assertEquals(EAST, facing(slab.func_185471_a(facing(slab, EAST), Mirror.LEFT_RIGHT)));
            assertEquals(WEST, facing(slab.func_185471_a(facing(slab, EAST), Mirror.FRONT_BACK)));
            assertEquals(NORTH, facing(slab.func_185471_a(facing(slab, NORTH), Mirror.FRONT_BACK)));
        }
    }

    @Test
    void corruptionMakesOneAttemptAtTickTwentyOverEveryNeighbourKindThenItsListenerIsGone() {
        Block cg = CorruptedGrassBlock.block, cd = CorruptedDirtBlock.block, cl = CorruptedleavesBlock.block, log = CorruptedlogBlock.block;
        Block dirt = Blocks.field_150346_d, rack = Blocks.field_150424_aL, oak = Blocks.field_196617_K, acacia = Blocks.field_196621_O;
        Block oakLeaves = Blocks.field_196642_W, acaciaLeaves = Blocks.field_196572_aa;
        // The first layout covers the four sides, the eight edge neighbours above and below, and
        // the blocks straight up and down. Cells whose from equals to must stay as they are: rack
        // at two edge positions, the grass on the horizontal diagonal and the oak two blocks
        // above. The second layout checks both logs, the leaves, stone that stays stone, and grass
        // two blocks away that stays grass.
        List<List<Cell>> layouts = List.of(List.of(new Cell(1, 0, 0, GRASS, cg), new Cell(-1, 0, 0, dirt, cd),
                new Cell(0, 0, 1, rack, BloodstoneNyliumBlock.block), new Cell(0, 0, -1, oakLeaves, cl), new Cell(1, 1, 0, dirt, cd),
                new Cell(-1, 1, 0, GRASS, cg), new Cell(0, 1, 1, acaciaLeaves, cl), new Cell(0, 1, -1, rack, rack), new Cell(1, -1, 0, oakLeaves, cl),
                new Cell(-1, -1, 0, rack, rack), new Cell(0, -1, 1, GRASS, cg), new Cell(0, -1, -1, dirt, cd), new Cell(0, 1, 0, oak, log),
                new Cell(0, -1, 0, rack, BloodstoneBlock.block), new Cell(1, 0, 1, GRASS, GRASS), new Cell(0, 2, 0, oak, oak)),
                List.of(new Cell(0, 1, 0, acacia, log), new Cell(0, -1, 0, oak, log), new Cell(1, 0, 0, acaciaLeaves, cl),
                        new Cell(0, 0, 1, STONE, STONE), new Cell(2, 0, 0, GRASS, GRASS)));
        ServerWorld world = new ServerWorld();
        int n = 6000; // 3000 of each layout
        for (int i = 0; i < n; i++) {
            // Even sites use the first layout and odd sites the second, so each layout gets 3000
            // trials.
            sites(world, i, layouts.get(i % 2));
            world.randomTick(new BlockPos(i * 10, 64, 0));
        }
        // After nineteen ticks every site must still be exactly as it was set.
        for (int t = 0; t < 19; t++)
            world.tickServer();
        for (int i = 0; i < n; i++)
            assertEquals(0, state(world, i, layouts.get(i % 2)), "site " + i + " changed before tick 20");
        // The twentieth tick is the one on which every pending attempt runs.
        world.tickServer();
        int[] after = new int[n], turned = new int[2];
        for (int i = 0; i < n; i++) {
            after[i] = state(world, i, layouts.get(i % 2));
            // Each site converts all at once or not at all; a state of -1 would mean a partial
            // conversion.
            assertTrue(after[i] >= 0, "site " + i + " partly converted");
            turned[i % 2] += after[i];
        }
        assertTrue(turned[0] > 0 && turned[1] > 0); // each: 0.99^3000 ~ 8e-14
        // At 1% of 6000 sites the mean is 60, so 200 catches a pass rate well above 1%.
        assertTrue(turned[0] + turned[1] < 200, "attempts pass ~1%: " + (turned[0] + turned[1]));
        // A hundred further ticks must change no site, so each random tick yields exactly one
        // attempt.
        for (int t = 0; t < 100; t++)
            world.tickServer();
        for (int i = 0; i < n; i++)
            assertEquals(after[i], state(world, i, layouts.get(i % 2)), "site " + i + " changed after its attempt");
    }

    @Test
    void capsuleSparesItsColumnUnderWaterOrCaveAirAndNeverDigsBedrock() {
        Block one = CapsuleCavemakerBlock.block, two = CapsuleIICavemakerBlock.block;
        for (Block[] pair : new Block[][] { { one, two }, { two, one } }) {
            boolean turned = false;
            for (int run = 0; run < 3000; run++) { // P(no 1% turn in 3000) ~ 8e-14
                ServerWorld world = new ServerWorld();
                // The capsule at y 64 replaces the middle of a stone column from 63 to 67. The
                // test name says the block placed at y 70 is water on even runs and cave air on
                // odd runs.
                for (int y = 63; y <= 67; y++)
                    put(world, 0, y, 0, STONE);
                put(world, 0, 70, 0, run % 2 == 0 ? Blocks.field_150355_j : Blocks.field_203203_C);
                put(world, 0, 64, 0, pair[0]);
                world.randomTick(AT);
                Block origin = at(world, 0, 64, 0);
                // Worked outcomes: the origin is either emptied, or in about 1% of runs becomes
                // the other capsule kind. The column above and below must stay stone either way.
                assertTrue(origin == AIR || origin == pair[1], "origin " + origin.getRegistryName());
                turned |= origin == pair[1];
                for (int y : new int[] { 63, 65, 66, 67 })
                    assertSame(STONE, at(world, 0, y, 0), "dug at y " + y);
            }
            assertTrue(turned);
            int dug = 0;
            // Each run builds two sites side by side. The first has the block named in the test
            // title under its capsule and the second has stone under it.
            for (int run = 0; run < 2000; run++) {
                ServerWorld world = new ServerWorld();
                put(world, 0, 63, 0, Blocks.field_150357_h);
                put(world, 0, 64, 0, pair[0]);
                put(world, 100, 63, 0, STONE);
                put(world, 100, 64, 0, pair[0]);
                world.randomTick(AT);
                world.randomTick(new BlockPos(100, 64, 0));
                assertSame(Blocks.field_150357_h, at(world, 0, 63, 0));
                // With that block below, the origin is always emptied and that block is never dug.
                assertSame(AIR, at(world, 0, 64, 0));
                dug += at(world, 100, 63, 0) == AIR ? 1 : 0;
            }
            // Over stone the capsule digs below about half the time. The mean is 1000, and sd is
            // the square root of 2000 times 0.25, about 22. The bounds allow about nine sd.
            assertTrue(dug > 800 && dug < 1200, "dug below " + dug + " of 2000"); // mean 1000, sd 22
        }
    }

    @Test
    void a116ProcedureMissingADependencyWarnsOnlyWhenTheKeyIsAbsentAndLeavesTheWorldAlone() {
        // The map keys are the procedure names exactly as they appear in the expected warning
        // text.
        Map<String, Consumer<Map<String, Object>>> procedures = Map.of("CorruptionUpdate", CorruptionUpdateProcedure::executeProcedure,
                "CapsuleCavemakerTool", CapsuleCavemakerToolProcedure::executeProcedure, "CapsuleIICavemakerTool",
                CapsuleIICavemakerToolProcedure::executeProcedure, "CavernCavemakerTool", CavernCavemakerToolProcedure::executeProcedure,
                "CorruptEnvironment", CorruptEnvironmentProcedure::executeProcedure, "HummingFishRightClickedOnMob",
                HummingFishRightClickedOnMobProcedure::executeProcedure);
        // Only these two procedures take their own key lists; every other procedure is checked
        // against x, y, z and world.
        Map<String, List<String>> keys = Map.of("CorruptEnvironment", List.of("entity", "x", "y", "z", "world"), "HummingFishRightClickedOnMob",
                List.of("entity", "world"));
        procedures.forEach((name, procedure) -> {
            for (String key : keys.getOrDefault(name, List.of("x", "y", "z", "world")))
                for (boolean absent : new boolean[] { true, false }) {
                    ServerWorld world = new ServerWorld();
                    EntityPlayer player = new EntityPlayer(world);
                    player.func_70107_b(1.5, 65, 1.5);
                    player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(HummingFishItem.item, 1));
                    put(world, 1, 64, 1, CorruptedGrassBlock.block);
                    put(world, 1, 65, 1, CorruptedGrassBlock.block);
                    put(world, 2, 65, 1, GRASS);
                    // A HashMap is used because Map.of is immutable and rejects null values, while
                    // the test needs to both remove keys and store null.
                    Map<String, Object> dependencies = new HashMap<>(Map.of("x", 1, "y", 65, "z", 1, "world", world, "entity", player));
                    if (absent)
                        dependencies.remove(key);
                    else
                        dependencies.put(key, null);
                    String out = stdout(() -> procedure.accept(dependencies));
                    String warning = "Failed to load dependency " + key + " for procedure " + name + "!";
                    // A missing key must print exactly one line containing the warning, while a
                    // key holding null must print nothing at all.
                    if (absent)
                        assertTrue(out.contains(warning) && out.strip().lines().count() == 1, name + " absent " + key + ": " + out);
                    else
                        assertEquals("", out, name + " null " + key);
                    // Whichever key is missing or null, the corrupted grass beside vanilla grass
                    // stays as it is. The player also gains no effect and no sound or particle is
                    // made.
                    assertSame(CorruptedGrassBlock.block, at(world, 1, 65, 1), name + " " + key);
                    assertSame(GRASS, at(world, 2, 65, 1), name + " " + key);
                    assertFalse(player.func_70644_a(Effects.field_76440_q), name + " " + key);
                    assertTrue(world.sounds.isEmpty() && world.particles.isEmpty(), name + " " + key);
                }
        });
    }

    // ---- helpers ----

    /** A block set beside a corrupted_grass site, and what it must be after a converting attempt. */
    private record Cell(int dx, int dy, int dz, Block from, Block to) {
    }

    /** Site i: corrupted_grass at (10 i, 64, 0) with its cells. */
    private static void sites(ServerWorld world, int i, List<Cell> cells) {
        // The site block is placed first, and then each cell at its offset from (10 i, 64, 0).
        put(world, i * 10, 64, 0, CorruptedGrassBlock.block);
        for (Cell c : cells)
            put(world, i * 10 + c.dx, 64 + c.dy, c.dz, c.from);
    }

    /** 0: every cell as set, 1: every cell converted, -1: mixed. */
    private static int state(ServerWorld world, int i, List<Cell> cells) {
        boolean from = true, to = true;
        for (Cell c : cells) {
            Block b = at(world, i * 10 + c.dx, 64 + c.dy, c.dz);
            from &= b == c.from;
            to &= b == c.to;
        }
        // A cell whose from equals its to matches both flags, so it never forces -1. A layout made
        // only of such cells reads 0.
        return from ? 0 : to ? 1 : -1;
    }

    /** Random ticks of a capsule in stone on fresh worlds: what holds on every run, and every branch comes up. */
    private static void capsuleRuns(Block capsule, boolean alongX) {
        // These flags record which outcomes came up across the runs, so that every branch is seen
        // at least once.
        boolean dug = false, refilled = false, down = false, plus = false, minus = false;
        for (int run = 0; run < 300; run++) { // rarest branch 12.5%: 0.875^300 ~ 4e-18
            ServerWorld world = new ServerWorld();
            // Stone fills a 3 by 8 by 3 box from y 63 to 70, so any digging or new capsule stands
            // out against it.
            for (int x = -1; x <= 1; x++)
                for (int y = 63; y <= 70; y++)
                    for (int z = -1; z <= 1; z++)
                        put(world, x, y, z, STONE);
            put(world, 0, 64, 0, capsule);
            world.randomTick(AT);
            // The origin is emptied on every run.
            assertSame(AIR, at(world, 0, 64, 0));
            // The three blocks from y 65 to 67 are either all dug or all stone, and y 70 is never
            // dug.
            Block column = at(world, 0, 65, 0);
            assertTrue(column == AIR || column == STONE);
            assertSame(column, at(world, 0, 66, 0));
            assertSame(column, at(world, 0, 67, 0));
            assertSame(STONE, at(world, 0, 70, 0));
            Block p = alongX ? at(world, 1, 64, 0) : at(world, 0, 64, 1), m = alongX ? at(world, -1, 64, 0) : at(world, 0, 64, -1);
            // Along the chosen axis at most one side becomes a new capsule. The other horizontal
            // axis must stay stone.
            assertTrue((p == STONE || p == capsule) && (m == STONE || m == capsule) && !(p == capsule && m == capsule));
            assertSame(STONE, alongX ? at(world, 0, 64, 1) : at(world, 1, 64, 0));
            assertSame(STONE, alongX ? at(world, 0, 64, -1) : at(world, -1, 64, 0));
            dug |= column == AIR;
            refilled |= column == STONE;
            down |= at(world, 0, 63, 0) == AIR;
            plus |= p == capsule;
            minus |= m == capsule;
        }
        // Each of the five outcomes must have come up in the 300 runs.
        assertTrue(dug && refilled && down && plus && minus);
    }

    /** A player tick of a player at (x, 65, z) in a fresh world set up as given: is the player blinded? */
    private static boolean blinded(double x, double z, Consumer<ServerWorld> setup) {
        ServerWorld world = new ServerWorld();
        EntityPlayer player = new EntityPlayer(world);
        player.func_70107_b(x, 65, z);
        setup.accept(world);
        // The world is set up before this single player tick, so the tick sees the finished
        // layout.
        world.tickPlayer(player);
        return player.func_70644_a(Effects.field_76440_q);
    }

    private static Biome biome(String path) {
        // Biome ids are looked up in the mod's corruptvergence namespace.
        return ForgeRegistries.BIOMES.getValue(new ResourceLocation("corruptvergence", path));
    }

    private static List<Block> slabs() {
        // Both slab tests loop over these two blocks.
        return List.of(VerticalDarkOakSlabBlock.block, VerticalJungleSlabBlock.block);
    }

    private static BlockState facing(Block slab, Direction d) {
        // Both slabs are read and written through the FACING property of
        // VerticalDarkOakSlabBlock.CustomBlock, so the jungle slab must use that same property.
        return slab.func_176223_P().func_206870_a(VerticalDarkOakSlabBlock.CustomBlock.FACING, d);
    }

    private static Direction facing(BlockState state) {
        return state.func_177229_b(VerticalDarkOakSlabBlock.CustomBlock.FACING);
    }

    private static double[] box(Block slab, BlockState state) {
        // The shape is queried in a fresh, empty world with a null context, so it may depend only
        // on the state.
        AxisAlignedBB b = slab.func_220053_a(state, new ServerWorld(), AT, null).func_197752_a();
        return new double[] { b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ };
    }

    private static void assertDropsItself(Block block, BlockState state) {
        // Exactly one stack must drop, and it must be the block's own item.
        List<ItemStack> drops = block.func_220076_a(state, new LootContext.Builder());
        assertEquals(1, drops.size());
        assertSame(Item.func_150898_a(block), drops.get(0).func_77973_b());
    }

    private static boolean in(int v, int lo, int hi) {
        return v >= lo && v <= hi;
    }

    private static void put(ServerWorld world, int x, int y, int z, Block block) {
        world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
    }

    private static Block at(ServerWorld world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /**
     * The output is captured through an autoflushing stream. The original System.out is restored
     * in finally even when the procedure throws, so later tests still print normally.
     */
    private static String stdout(Runnable run) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            run.run();
        } finally {
            System.setOut(old);
        }
        return bytes.toString();
    }
}
