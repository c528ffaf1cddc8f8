/*
 * An ordered list of tags of one type, kept inside a compound.
 */
package com.data.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList {
	private final List<Object> tags = new ArrayList<>();

	public void setTag(Object tag) {
		tags.add(tag);
	}

	public int tagCount() {
		return tags.size();
	}

	public Object tagAt(int index) {
		return tags.get(index);
	}

	/**
	 * The header is a single type byte taken from the first element, followed by the count. read
	 * decodes every element with that one type, so all elements must share it. An empty list
	 * writes type 1 and a count of 0.
	 */
	void write(DataOutput out) throws IOException {
		out.writeByte(tags.isEmpty() ? 1 : NBTTagCompound.typeOf(tags.get(0)));
		out.writeInt(tags.size());
		for(Object tag : tags) {
			NBTTagCompound.writePayload(out, tag);
		}
	}

	void read(DataInput in) throws IOException {
		tags.clear();
		byte type = in.readByte();
		// A count of zero or less adds nothing.
		for(int count = in.readInt(); count > 0; --count) {
			tags.add(NBTTagCompound.readPayload(in, type));
		}
	}
}
