/*
 * Reads and writes a whole gzip-compressed tag file: the root compound under an empty name.
 */
package net.minecraft.client;

import com.data.nbt.NBTTagCompound;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The reader requires tag type 10, a compound, as the first byte, skips the root's name and fills
 * a fresh compound from the rest. The writer puts out that same header with an empty name. In
 * both, try-with-resources closes the wrapping streams, and with them the stream passed in.
 */
public final class CompressedStreamTools {

	public static NBTTagCompound makeInputStream(InputStream stream) throws IOException {
		try(DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)))) {
			if(in.readByte() != 10) {
				throw new IOException("Root tag must be a compound");
			}
			in.readUTF();
			NBTTagCompound root = new NBTTagCompound();
			root.read(in);
			return root;
		}
	}

	public static void writeCompressed(NBTTagCompound root, OutputStream stream) throws IOException {
		try(DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(stream)))) {
			out.writeByte(10);
			out.writeUTF("");
			root.write(out);
		}
	}
}
