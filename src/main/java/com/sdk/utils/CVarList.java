/*
 * 引擎与Java层之间交换的参数列表：按顺序存放的int和String。
 * 字节格式（引擎也按此读写）：4字节大端的个数，之后每个值先写1字节类型（1 = int，2 = string），
 * int 为4字节大端整数；string 为4字节大端的字节长度，后跟该字符串的UTF-8字节。
 */
package com.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Values keep the order they were added in, and toBytes and fromBytes convert a list of ints and
 * strings to and from the byte form.
 */
public class CVarList {

	private static final byte TYPE_INT = 1;
	private static final byte TYPE_STRING = 2;

	/**
	 * Holds only Integer or String elements, because addInt and addString are the only ways to add
	 * one.
	 */
	private final List<Object> mValues = new ArrayList<Object>();

	public void addInt(int value) {
		mValues.add(value);
	}

	public void addString(String value) {
		mValues.add(value);
	}

	public int size() {
		return mValues.size();
	}

	public Object get(int i) {
		return mValues.get(i);
	}

	public byte[] toBytes() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeInt(mValues.size());
			for (Object value : mValues) {
				// Example: [7, "ab"] becomes 00000002, 01, 00000007, 02, 00000002, 61 62, which is
				// 16 bytes in all.
				if (value instanceof Integer) {
					out.writeByte(TYPE_INT);
					out.writeInt((Integer) value);
				} else {
					byte[] utf8 = ((String) value).getBytes(StandardCharsets.UTF_8);
					out.writeByte(TYPE_STRING);
					out.writeInt(utf8.length);
					out.write(utf8);
				}
			}
		} catch (IOException e) {
			// All writes go to memory, so this only turns the checked exception into an unchecked
			// one.
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	public static CVarList fromBytes(byte[] data) {
		CVarList list = new CVarList();
		// Null or empty input gives an empty list rather than an error.
		if (data == null || data.length == 0) {
			return list;
		}
		// ByteBuffer reads big-endian by default, which matches what DataOutputStream writes.
		ByteBuffer in = ByteBuffer.wrap(data);
		int count = in.getInt();
		for (int i = 0; i < count; i++) {
			// Any type byte other than 1 is read as a string.
			if (in.get() == TYPE_INT) {
				list.addInt(in.getInt());
			} else {
				// The length counts UTF-8 bytes, not characters, so "é" has length 2.
				byte[] utf8 = new byte[in.getInt()];
				in.get(utf8);
				list.addString(new String(utf8, StandardCharsets.UTF_8));
			}
		}
		return list;
	}
}
