// Stand-in for Minecraft 1.12.2: the modulo and angle helpers.
package net.minecraft.util.math;

public class MathHelper {

    /** a modulo b, never negative. */
    public static double func_191273_b(double a, double b) {
        return (a % b + b) % b;
    }

    public static float func_188207_b(float a, float b) {
        return (a % b + b) % b;
    }

    /** Wraps degrees into [-180, 180). */
    public static double func_188209_b(double degrees) {
        double wrapped = func_191273_b(degrees, 360.0D);
        return wrapped >= 180.0D ? wrapped - 360.0D : wrapped;
    }
}
