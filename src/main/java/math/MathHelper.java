/*
 * Fast trigonometry from a sine table, square roots and floors that the world, vectors and
 * entities use.
 */
package math;

public final class MathHelper {
	/**
	 * Each entry covers 1/65536 of a full turn.
	 */
	private static final float[] SIN_TABLE = new float[65536];

	static {
		for(int i = 0; i < 65536; ++i) {
			SIN_TABLE[i] = (float)Math.sin((double)i * Math.PI * 2.0D / 65536.0D);
		}
	}

	public static float sin(float angle) {
		// The factor is 65536 / 2π, turning radians into table steps. The mask wraps any int,
		// negatives included: -π/2 gives -16384, which masks to 49152, three quarters of a turn,
		// so the result is -1.
		return SIN_TABLE[(int)(angle * 10430.378F) & 65535];
	}

	public static float cos(float angle) {
		// Adding 16384 steps, a quarter turn, reads the sine a quarter turn ahead, which is the
		// cosine.
		return SIN_TABLE[(int)(angle * 10430.378F + 16384.0F) & 65535];
	}

	public static float sqrt_float(float value) {
		return (float)Math.sqrt((double)value);
	}

	public static float sqrt_double(double value) {
		return (float)Math.sqrt(value);
	}

	public static int floor_double(double value) {
		// The cast truncates toward zero, so a negative value with a fraction steps down one: -0.5
		// casts to 0, is below it, and gives -1, while -2.0 stays -2.
		int floor = (int)value;
		return value < (double)floor ? floor - 1 : floor;
	}

	public static long floor_double_long(double value) {
		long floor = (long)value;
		return value < (double)floor ? floor - 1L : floor;
	}

	public static float abs(float value) {
		return value >= 0.0F ? value : -value;
	}
}
