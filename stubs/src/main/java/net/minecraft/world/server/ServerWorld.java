// Stand-in for Minecraft (stubs/): the world the host makes, with the particles spawned in it and the game's triggers
// that a run fires: a random tick, a right click on a block, a change of redstone power, a player's and the server's
// tick, and a player using the held item on a mob.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerWorld extends World {
    public record Particle(BasicParticleType type, double x, double y, double z, int count) {
    }

    public final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();

    public int func_195598_a(BasicParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        return count;
    }

    /** The game's random tick of the block at pos, if that block ticks randomly. */
    public void randomTick(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c().func_149653_t())
            state.func_177230_c().func_225542_b_(state, this, pos, random);
    }

    public void rightClickBlock(EntityPlayer player, BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
    }

    /** Sets the redstone power reaching the block at pos, and tells that block a neighbour changed. */
    public void setRedstonePower(BlockPos pos, int level) {
        power.put(pos, level);
        BlockState state = func_180495_p(pos);
        state.func_177230_c().func_189540_a(state, this, pos, state.func_177230_c(), pos);
    }

    public void tickPlayer(EntityPlayer player) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** The player uses the item in the main hand on the target. */
    public void useItemOn(EntityPlayer player, LivingEntity target) {
        ItemStack stack = player.func_184614_ca();
        stack.func_77973_b().func_111207_a(stack, player, target, Hand.MAIN_HAND);
    }
}
