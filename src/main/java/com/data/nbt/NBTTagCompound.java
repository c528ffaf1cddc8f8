/*
 * A named-tag compound: values kept by key, read and written by type, and stored in the binary
 * tag format (a type byte, a name and a payload per entry, ended by a zero byte).
 */
package com.data.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values are kept as boxed Java objects keyed by name. A value's tag type is worked out from its
 * Java class only when it is written, so nothing is checked when it is set.
 */
public class NBTTagCompound {
	/**
	 * LinkedHashMap keeps keys in insertion order, so write emits entries in the order they were
	 * first set. Setting an existing key again replaces the value but keeps its place.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<>();

	/**
	 * Any object can be stored here, but write then throws IllegalArgumentException from typeOf
	 * for a value of no known type, null included.
	 */
	public void setTag(String key, Object value) { tags.put(key, value); }
	public void setByte(String key, byte value) { tags.put(key, value); }
	public void setShort(String key, short value) { tags.put(key, value); }
	public void setInteger(String key, int value) { tags.put(key, value); }
	public void setLong(String key, long value) { tags.put(key, value); }
	public void setFloat(String key, float value) { tags.put(key, value); }
	public void setDouble(String key, double value) { tags.put(key, value); }
	public void setString(String key, String value) { tags.put(key, value); }
	public void setByteArray(String key, byte[] value) { tags.put(key, value); }
	/**
	 * Stored as the byte 1 or 0, so it saves as a byte tag and getByte reads it back.
	 */
	public void setBoolean(String key, boolean value) { tags.put(key, (byte)(value ? 1 : 0)); }
	public void setCompoundTag(String key, NBTTagCompound value) { tags.put(key, value); }

	public boolean hasKey(String key) { return tags.containsKey(key); }

	/**
	 * A missing key or a non-numeric value gives 0, so every numeric getter returns zero instead
	 * of failing. A number of another width is narrowed or widened: an int 300 read through
	 * getByte gives 44.
	 */
	private Number number(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? (Number)value : 0;
	}

	public byte getByte(String key) { return number(key).byteValue(); }
	public short getShort(String key) { return number(key).shortValue(); }
	public int getInteger(String key) { return number(key).intValue(); }
	public long getLong(String key) { return number(key).longValue(); }
	public float getFloat(String key) { return number(key).floatValue(); }
	public double getDouble(String key) { return number(key).doubleValue(); }
	/**
	 * Only the low byte is tested, so an int 256 stored under the key reads as false.
	 */
	public boolean getBoolean(String key) { return getByte(key) != 0; }

	/**
	 * A missing key or a value of another type gives an empty string.
	 */
	public String getString(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String)value : "";
	}

	public byte[] getByteArray(String key) {
		Object value = tags.get(key);
		return value instanceof byte[] ? (byte[])value : new byte[0];
	}

	/**
	 * The fallback compound is never put into the map, so changes made to it are lost unless it is
	 * stored back with setCompoundTag.
	 */
	public NBTTagCompound getCompoundTag(String key) {
		Object value = tags.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound)value : new NBTTagCompound();
	}

	/**
	 * As with compounds, the fallback list is not stored; it must be put back with setTag for
	 * changes to be kept.
	 */
	public NBTTagList getTagList(String key) {
		Object value = tags.get(key);
		return value instanceof NBTTagList ? (NBTTagList)value : new NBTTagList();
	}

	/**
	 * Type bytes run from 1 to 10, and 0 is left free because it marks the end of a compound. Any
	 * other class, such as Boolean or int[], throws here.
	 */
	static byte typeOf(Object value) {
		if(value instanceof Byte) return 1;
		if(value instanceof Short) return 2;
		if(value instanceof Integer) return 3;
		if(value instanceof Long) return 4;
		if(value instanceof Float) return 5;
		if(value instanceof Double) return 6;
		if(value instanceof byte[]) return 7;
		if(value instanceof String) return 8;
		if(value instanceof NBTTagList) return 9;
		if(value instanceof NBTTagCompound) return 10;
		throw new IllegalArgumentException("No tag type for " + value);
	}

	/**
	 * The default branch serves type 10, since typeOf has already thrown for every other class.
	 */
	static void writePayload(DataOutput out, Object value) throws IOException {
		switch(typeOf(value)) {
			case 1: out.writeByte((Byte)value); break;
			case 2: out.writeShort((Short)value); break;
			case 3: out.writeInt((Integer)value); break;
			case 4: out.writeLong((Long)value); break;
			case 5: out.writeFloat((Float)value); break;
			case 6: out.writeDouble((Double)value); break;
			// A byte array is written as an int length followed by its bytes.
			case 7: out.writeInt(((byte[])value).length); out.write((byte[])value); break;
			// writeUTF writes a two-byte length and then modified UTF-8, and throws if the encoded
			// string needs more than 65535 bytes.
			case 8: out.writeUTF((String)value); break;
			case 9: ((NBTTagList)value).write(out); break;
			default: ((NBTTagCompound)value).write(out);
		}
	}

	/**
	 * This must mirror writePayload case for case. A type byte outside 1 to 10 fails with an
	 * IOException.
	 */
	static Object readPayload(DataInput in, byte type) throws IOException {
		switch(type) {
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			// The int length comes first, so a length of 3 reads the next three bytes into a
			// byte[3]. A negative length makes the array allocation throw.
			case 7: byte[] bytes = new byte[in.readInt()]; in.readFully(bytes); return bytes;
			case 8: return in.readUTF();
			case 9: NBTTagList list = new NBTTagList(); list.read(in); return list;
			// Nested lists and compounds recurse, and each one stops at its own count or end byte.
			case 10: NBTTagCompound compound = new NBTTagCompound(); compound.read(in); return compound;
			default: throw new IOException("Bad tag type " + type);
		}
	}

	/**
	 * Each entry is a type byte, then the key through writeUTF, then the payload. A nested
	 * compound writes its own end byte inside its payload, so a compound holding only an empty
	 * compound ends with two zero bytes.
	 */
	public void write(DataOutput out) throws IOException {
		for(Map.Entry<String, Object> entry : tags.entrySet()) {
			out.writeByte(typeOf(entry.getValue()));
			out.writeUTF(entry.getKey());
			writePayload(out, entry.getValue());
		}
		out.writeByte(0);
	}

	/**
	 * Clearing first makes read replace all contents. Entries are read until a type byte of 0, a
	 * key repeated in the stream keeps its last value, and a stream that ends early makes
	 * DataInput throw EOFException.
	 */
	public void read(DataInput in) throws IOException {
		tags.clear();
		for(byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tags.put(key, readPayload(in, type));
		}
	}
}
