/*
 * Version number whose three components, each checked to lie in 0..255, are packed into one int.
 * That int drives ordering, equality and hashing, so any two instances with the same components
 * behave as one value.
 */
package app.version2;

import app.util.Preconditions;

public final class Version implements Comparable {

	public static final Version DEFAULT = new Version(1, 4, 32);

	public final int major;
	public final int minor;
	public final int patch;

	public final int pack;

	public Version(int major, int minor, int patch) {
		super();
		this.major = major;
		this.minor = minor;
		this.patch = patch;

		final boolean ok = 0 <= major && major <= 255 &&
				0 <= minor && minor <= 255 &&
				0 <= patch && patch <= 255;
		if (!ok) throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);

		// The range check keeps each component in its own byte. For example, 1.4.32 packs to 65536
		// + 1024 + 32 = 66592.
		this.pack = (major << 16) + (minor << 8) + patch;
	}

	@Override
	public int compareTo(Object object) {
		final Version other = (Version) object;
		Preconditions.checkParameterNotNull(other, "other");

		// Both packs lie between 0 and 16777215, so the difference cannot overflow. A non-Version
		// argument fails the cast.
		return pack - other.pack;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof Version)) return false;

		final Version other = (Version) object;
		return this.pack == other.pack;
	}

	@Override
	public int hashCode() {
		return pack;
	}

	@Override
	public String toString() {
		return major + "." + minor + "." + patch;
	}

}
