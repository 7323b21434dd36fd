/*
 * Formats an int as decimal text, padded on the left with the padder's fill character up to WIDTH,
 * using the padder's one static buffer for every call. Digits go into the buffer lowest first,
 * padding follows them, and the whole buffer is then reversed so the padding ends up in front.
 */
package app.game.util;

import c.c.a.v.k0;

public class NumberFormatter {
    public static final PaddedText padder = new PaddedText(3, '0');

    private static final int WIDTH = padder.buffer.b.length;

    public static String format(int value) {
        k0 builder = padder.buffer;
        // Output is padded to the initial length of the buffer's backing array.
        int remaining = WIDTH;
        builder.l(0);
        boolean isZero = value == 0;
        // Each pass isolates one digit; for 42, 42 % 10 = 2 appends 2 and leaves 40, then 40 % 100
        // = 40 gives 40*10/100 = 4 and leaves 0.
        long divisor = 10L;

        // Digits are appended lowest first and reversed below
        while (value > 0) {
            long current = value;
            long digitPart = current % divisor;
            value = (int) (current - digitPart);
            builder.b(digitPart * 10L / divisor);
            divisor *= 10L;
            // remaining goes below zero when the number has more digits than WIDTH; then no
            // padding is added and no digit is cut.
            remaining--;
        }

        // Zero never enters the digit loop, so its single digit is appended here.
        if (isZero && remaining > 0) {
            builder.b(0L);
            remaining--;
        }

        // With a width of 3, 42 leaves remaining at 1, so one '0' follows, giving 240 before
        // reversal and 042 after.
        while (remaining > 0 && padder.padChar != null) {
            builder.e(padder.fillChar);
            remaining--;
        }

        // Reverse in place, keeping surrogate pairs in order
        int count = builder.c_4;

        if (count >= 2) {
            int end = count - 1;
            char[] chars = builder.b;
            char front = chars[0];
            char back = chars[end];
            int half = count / 2;
            int start = 0;
            boolean checkFront = true;
            boolean checkBack = true;

            while (true) {
                if (start >= half) {
                    // For odd lengths, when an uneven swap left a char held back, that char fills
                    // the final slot.
                    if ((builder.c_4 & 1) == 1 && (!checkFront || !checkBack)) {
                        builder.b[end] = !checkFront ? front : back;
                    }
                    break;
                }
                int nextStart = start + 1;
                char nextFront = chars[nextStart];
                int prevEnd = end - 1;
                char prevBack = chars[prevEnd];
                // A high surrogate followed by a low one at the front, or the mirror case at the
                // back, marks a pair that must move as a unit.
                boolean frontPair = checkFront && nextFront >= 56320 && nextFront <= 57343 && front >= 55296 && front <= 56319;
                if (frontPair && builder.c_4 < 3) {
                    break;
                }
                boolean backPair = checkBack && prevBack >= 55296 && prevBack <= 56319 && back >= 56320 && back <= 57343;
                // When both sides or neither side holds a pair, the ends swap symmetrically. When
                // only one side does, one char is placed per side and the cleared check flag
                // carries the leftover char into the next step.
                if (frontPair == backPair) {
                    if (frontPair) {
                        chars[end] = nextFront;
                        chars[prevEnd] = front;
                        chars[start] = prevBack;
                        chars[nextStart] = back;
                        front = chars[start + 2];
                        prevBack = chars[end - 2];
                        start = nextStart;
                        end = prevEnd;
                    } else {
                        chars[end] = front;
                        chars[start] = back;
                        front = nextFront;
                    }
                    checkFront = true;
                    back = prevBack;
                    checkBack = true;
                } else if (!frontPair) {
                    chars[end] = front;
                    chars[start] = prevBack;
                    front = nextFront;
                    checkFront = true;
                    checkBack = false;
                } else {
                    chars[end] = nextFront;
                    chars[start] = back;
                    checkFront = false;
                    back = prevBack;
                    checkBack = true;
                }
                start++;
                end--;
            }
        }

        return builder.toString();
    }
}
