/*
 * Spreads corruption from one block position to the blocks around it, one second after it is asked
 * to. executeProcedure checks a dependency map for x, y, z and world, then creates a local
 * DelayedCorruption listener on the Forge event bus that captures those coordinates. The listener
 * counts END-phase server ticks and, once the count reaches its wait, makes a single random roll.
 * On success it rewrites matching blocks from Minecraft's Blocks class around the position into
 * the mod's corrupted and bloodstone blocks. Whether or not the roll succeeds, the listener then
 * unregisters itself, so each call yields exactly one attempt and calls share no state.
 */
package net.braretia.corruptconvergence.procedures;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceMod;
import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.block.BloodstoneBlock;
import net.braretia.corruptconvergence.block.BloodstoneNyliumBlock;
import net.braretia.corruptconvergence.block.CorruptedDirtBlock;
import net.braretia.corruptconvergence.block.CorruptedGrassBlock;
import net.braretia.corruptconvergence.block.CorruptedleavesBlock;
import net.braretia.corruptconvergence.block.CorruptedlogBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The class keeps no instance state of its own; all of its work is in the static executeProcedure,
 * so callers need only the dependency map, not an instance.
 */
@CorruptvergenceModElements.ModElement.Tag
public class CorruptionUpdateProcedure extends CorruptvergenceModElements.ModElement {
	public CorruptionUpdateProcedure(CorruptvergenceModElements instance) {
		// Hands the shared elements instance to ModElement together with a fixed number; nothing
		// in this class reads either value afterwards.
		super(instance, 283);
	}

	/**
	 * Checks the four dependencies in a fixed order (x, y, z, world) and stops at the first one
	 * that is missing or null, so the delayed listener is only created when all four are present.
	 * It returns nothing. Its effect is the listener registration at the end, plus whatever world
	 * changes that listener makes about a second later.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null makes the procedure return silently, while an
		// absent key logs a warning first; either way nothing else happens. Example: a map with no
		// x entry logs the x warning and never looks at y, z or world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency x for procedure CorruptionUpdate!");
			// Returning here is what keeps the casts below from ever seeing a null coordinate.
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency y for procedure CorruptionUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency z for procedure CorruptionUpdate!");
			return;
		}
		// world is checked last, so a map that lacks both z and world warns only about z.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency world for procedure CorruptionUpdate!");
			return;
		}
		// Each coordinate may arrive as an Integer or a Double. An Integer is unboxed and widened,
		// and anything else is cast to Double, so a value of another numeric type such as Float
		// throws ClassCastException here instead of being converted. Example: Integer 12 becomes
		// 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The value must implement IWorld, or this cast throws. It is held only in this local
		// until it is passed to the listener's start call.
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Waits the given number of server ticks, then with a 1% chance corrupts neighbouring blocks
			class DelayedCorruption {
				/**
				 * Counts END-phase server ticks since registration. Each listener starts from
				 * zero, so separate calls never share progress.
				 */
				private int ticks = 0;
				/**
				 * Stored as a float although start takes an int; for small waits such as 20 the
				 * int-to-float conversion is exact, so the comparison in tick behaves like an
				 * integer comparison.
				 */
				private float waitTicks;
				/**
				 * Assigned by start and read only in run. The coordinates are not fields: run
				 * reads x, y and z captured from executeProcedure's effectively final locals.
				 */
				private IWorld world;

				/**
				 * Call this once per listener. It records the wait and registers this object, so
				 * the bus invokes tick on every server tick. world is assigned after registration,
				 * but tick reaches world only through run, which first needs the counter to reach
				 * the wait.
				 */
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Registering the instance rather than the class is what lets the non-static
					// tick method receive events and see this listener's own counter and captured
					// coordinates.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				/**
				 * The bus delivers both the START and the END phase of every server tick.
				 * Filtering to END makes the counter advance exactly once per tick. With waitTicks
				 * 20, ticks becomes 20 on the twentieth END phase, and run is called then.
				 */
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// The >= test would still fire if the counter ever passed the wait.
						// Because run unregisters the listener, no further ticks arrive after the
						// first call.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				/**
				 * Makes the single roll and, on success, works through a fixed list of
				 * compare-and-replace checks around (x, y, z). Each check reads the block at one
				 * offset, compares it by reference with one source block from Blocks, and on a
				 * match writes that mod block's func_176223_P() state with flag 3. The centre
				 * position itself is never read or changed. No offset moves along both x and z, so
				 * diagonal neighbours are never touched.
				 */
				private void run() {
					// Math.random returns a value in [0, 1), so the branch runs only when the roll
					// is above 0.99. A roll of 0.995 goes on to the checks; a roll of 0.42 skips
					// straight to unregistering, and that attempt is lost for good.
					if (0.99 < Math.random()) {
						// The first group covers the four horizontal neighbours at the same
						// height, then at y + 1, then at y - 1: twelve positions in all, each
						// turning Blocks.field_196658_i into CorruptedGrassBlock. The (int) casts
						// truncate toward zero. With x = 10.0 the neighbours are 11 and 9, but a
						// fractional negative value such as x = -3.5 gives -2 and -4.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							// The write happens only after a matching read, so a neighbour holding
							// any other block keeps it.
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						// The same four horizontal offsets one block higher, so a matching block
						// on a step above the centre is reached as well.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 0.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 1.0), (int) (z + 0.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z + 1.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z - 1.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						// The same four offsets one block lower. This twelve-position pattern (the
						// horizontal ring at three heights) is reused below for other source
						// blocks.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y - 1.0), (int) (z + 0.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 1.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196658_i
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 1.0)),
									CorruptedGrassBlock.block.func_176223_P(), 3);
						}

						// Checks that write CorruptedlogBlock look only straight up and straight
						// down, unlike the horizontal rings used elsewhere. Two source blocks,
						// Blocks.field_196617_K and Blocks.field_196621_O, lead to this target.
						if (this.world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196617_K.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 0.0), (int) (y + 1.0), (int) (z + 0.0)), CorruptedlogBlock.block.func_176223_P(),
									3);
						}

						// Adding or subtracting 0.0 leaves a coordinate unchanged, so this
						// position is the block directly below the centre.
						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196617_K.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 0.0)), CorruptedlogBlock.block.func_176223_P(),
									3);
						}

						// The same two vertical positions are tested against the second source
						// block, and a match there gives the same CorruptedlogBlock target.
						if (this.world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196621_O
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 0.0), (int) (y + 1.0), (int) (z + 0.0)), CorruptedlogBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196621_O
								.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 0.0)), CorruptedlogBlock.block.func_176223_P(),
									3);
						}

						// Checks that write CorruptedleavesBlock start with the same-level
						// horizontal ring for Blocks.field_196642_W, then the same ring for
						// Blocks.field_196572_aa.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						// Second source block for the same-level ring; it maps to the same
						// CorruptedleavesBlock target as the first.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						// Both leaf source blocks are then checked on the ring one level up, first
						// Blocks.field_196642_W and then Blocks.field_196572_aa.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 1.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z + 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z - 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 1.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z + 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z - 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						// Then on the ring one level down, which completes all twelve positions
						// for each of the two leaf source blocks.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y - 1.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196642_W.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y - 1.0), (int) (z + 0.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_196572_aa.func_176223_P()
								.func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 1.0)), CorruptedleavesBlock.block.func_176223_P(),
									3);
						}

						// The twelve-position ring again, this time for Blocks.field_150346_d,
						// turning matches into CorruptedDirtBlock. Every check reads the world at
						// the moment it runs, so any block written by an earlier group is exactly
						// what the later groups see at that position.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 0.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 1.0), (int) (z + 0.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z + 1.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 1.0), (int) (z - 1.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						// The lower ring for this source block; with the four checks above it, the
						// dirt group covers the same twelve offsets as the grass group.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y - 1.0), (int) (z + 0.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z + 1.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 1.0)), CorruptedDirtBlock.block.func_176223_P(),
									3);
						}

						// Blocks.field_150424_aL is handled in two ways. On the same-level
						// horizontal ring it becomes BloodstoneNyliumBlock, and for this target
						// there are no checks above or below that ring.
						if (this.world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x + 1.0), (int) (y + 0.0), (int) (z + 0.0)), BloodstoneNyliumBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 1.0), (int) (y + 0.0), (int) (z + 0.0)), BloodstoneNyliumBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z + 1.0)), BloodstoneNyliumBlock.block.func_176223_P(),
									3);
						}

						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0))).func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y + 0.0), (int) (z - 1.0)), BloodstoneNyliumBlock.block.func_176223_P(),
									3);
						}

						// Directly below the centre, the same source block becomes BloodstoneBlock
						// instead. This single position is the only place that target is written.
						// Like the log checks, it uses the vertical offset alone.
						if (this.world.func_180495_p(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 0.0))).func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c()) {
							this.world.func_180501_a(new BlockPos((int) (x - 0.0), (int) (y - 1.0), (int) (z - 0.0)), BloodstoneBlock.block.func_176223_P(), 3);
						}
					}
					// This runs whether or not the roll succeeded, which makes every listener a
					// one-shot. Without it, run would repeat on every later tick, because ticks
					// stays at or above waitTicks. After this the bus no longer holds the listener
					// or the world and coordinates it carries.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}

			// Each call to executeProcedure registers its own listener, holding its own world and
			// its own copy of the captured x, y and z. At 20 server ticks per second the attempt
			// follows about one second later.
			new DelayedCorruption().start(world, 20);
		}
	}
}
