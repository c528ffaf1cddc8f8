/*
 * Stores 4-bit values two to a byte, addressed by (x, y, z) packed as x << 11 | z << 7 | y, so y
 * spans 0 to 127 and z 0 to 15.
 */
package net.minecraft.game.world.chunk;

final class NibbleArray {
    public final byte[] data;

	public NibbleArray(int bitsinchunk) {
		// The argument counts 4-bit entries, so the byte array is half that size.
		data = new byte[(bitsinchunk >> 1)];
	}
	
	public NibbleArray(byte zelluffs[]) {
		data = zelluffs;
	}

	public final int getNibble(int x, int y, int z) {
		// Example: x 1, z 2, y 3 gives 2048 + 256 + 3 = 2307, which is odd, so the value is the
		// high nibble of byte 1153.
		int bit = x << 11 | z << 7 | y;
		int index = bit >> 1;
		if (y > 127) {
			return 0;
		}
		else if ((bit & 1) == 0)
		{
			int data1 = data[index] & 15;	
			return data1;

		}
		else
		{
			byte c = data[index];
			// The shift sign-extends the byte, and masking with 15 drops the extra bits.
			c >>= 4;
			int c2 = c & 15;
			return c2;
		}
	}
	
	public final void setNibble(int x, int y, int z, int value) {
		int bit = x << 11 | z << 7 | y;
		int index = bit >> 1;
		if (y > 127) {
			return;
		}
		else if ((bit & 1) == 0)
		{
			data[index] = (byte) (data[index] & 240 | value & 15);

		}
		else
		{
			data[index] = (byte) (data[index] & 15 | (value & 15) << 4);
		}
	}

	public final boolean hasData() {
		if (data != null) {
			return true;
		}
		return false;
	}

}
