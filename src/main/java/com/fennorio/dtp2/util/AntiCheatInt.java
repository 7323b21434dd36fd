/*
 * Every update keeps total equal to firstValue + secondValue by splitting the amount into a third
 * and the rest. Gson writes the one-letter names and also reads the long ones.
 */
package com.fennorio.dtp2.util;

import com.google.gson.annotations.SerializedName;

/**
 * Integer stored as a total plus two parts, so that a tampered value can be detected.
 */
public class AntiCheatInt {

	@SerializedName(value = "f", alternate = { "firstValue" })
	private int firstValue;
	@SerializedName(value = "s", alternate = { "secondValue" })
	private int secondValue;
	@SerializedName(value = "t", alternate = { "total" })
	private int total;
	private static final int divider = 3;

	public void add(final int value) {
		total += value;
		final int q = value / divider;
		// q + r always equals value. For example, add(10) from zero puts 3 in firstValue and 7 in
		// secondValue. The new sum of 10 is not a multiple of 3, so the next add(10) reverses the
		// split.
		final int r = value - q;
		if ((firstValue + secondValue) % divider == 0) {
			firstValue += q;
			secondValue += r;
		} else {
			firstValue += r;
			secondValue += q;
		}
	}

	public int getTotal() {
		// A mismatch, such as an edited "t" field with unchanged parts, reads as 0.
		return total == (firstValue + secondValue) ? total : 0;
	}

	public void setTotal(final int total) {
		this.total = total;
		firstValue = total / divider;
		secondValue = total - firstValue;
	}

	public AntiCheatInt(final int total) {
		this.total = total;
		firstValue = total / divider;
		secondValue = total - firstValue;
	}

	public AntiCheatInt() {
		total = 0;
		firstValue = 0;
		secondValue = 0;
	}

}
