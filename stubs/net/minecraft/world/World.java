// Stand-in for Minecraft 1.12.2: a flat server world of one dimension, with its time, rules, scoreboard and saved data.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

/**
 * Unlike Minecraft's World, which looks at the blocks in the column, the top-block lookup here
 * always gives y 64 and keeps x and z.
 */
public class World {

    /** The height of the first air block above the flat ground. */
    public static final int SURFACE = 64;
    public boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final Random field_73012_v = new Random();
    public final List<Entity> entities = new ArrayList<>();
    public long totalTime;
    private final MinecraftServer server;
    private final long seed;
    private final GameRules gameRules = new GameRules();
    private final Scoreboard scoreboard = new Scoreboard();
    private final MapStorage mapStorage;

    public World(MinecraftServer server, int dimension, long seed, File saveDir) {
        this.server = server;
        this.field_73011_w = new WorldProvider(dimension);
        this.seed = seed;
        this.mapStorage = new MapStorage(new File(saveDir, "data"));
    }

    public BlockPos func_175672_r(BlockPos pos) {
        return new BlockPos(pos.getX(), SURFACE, pos.getZ());
    }

    public long func_82737_E() {
        return totalTime;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public long func_72905_C() {
        return seed;
    }

    public MapStorage func_175693_T() {
        return mapStorage;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }
}
