/*
 * Static null checks that throw a NullPointerException after trimStackTrace has cut the trace, so
 * that the trace begins at the code that called the check.
 */
package app.util;

import java.util.Arrays;

public class Preconditions {

	static public <T extends Throwable> T trimStackTrace(T throwable) {
		final String className = Preconditions.class.getName();
		final StackTraceElement[] src = throwable.getStackTrace();
		final int length = src.length;
		int start = -1;
		// The loop keeps the last index whose class is this one, not the first. If no frame
		// matches, start stays -1 and becomes 0, so the trace stays whole. For example, if frames
		// 0 and 1 are in this class, start becomes 2.
		for (int i = 0; i < length; ++i) {
			if (className.equals(src[i].getClassName())) {
				start = i;
			}
		}
		start += 1;
		final StackTraceElement[] trim = Arrays.copyOfRange(src, start, length);
		throwable.setStackTrace(trim);
		return throwable;
	}

	static public boolean areEqual(Object object1, Object object2) {
		// Two nulls count as equal, and a null paired with a non-null does not.
		if (object1 != null) return object1.equals(object2);
		return object2 == null;
	}

	static public void checkNotNull(Object object, String name) {
		if (object == null) {
			final String message = name + " must not be null";
			throw trimStackTrace(new NullPointerException(message));
		}
	}

	static public void checkParameterNotNull(Object object, String parameterName) {
		if (object == null) {
			// The first frame outside this class is named as the method that received the null
			// parameter.
			final StackTraceElement caller = trimStackTrace(new Throwable()).getStackTrace()[0];
			final String method = caller.getClassName() + "." + caller.getMethodName();
			final String message = "Parameter specified as non-null is null: method " + method + ", parameter " + parameterName;
			throw trimStackTrace(new NullPointerException(message));
		}
	}

}
