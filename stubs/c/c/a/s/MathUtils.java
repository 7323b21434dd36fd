// Stand-in for libGDX's MathUtils under the name c.c.a.s.MathUtils (extends the root c.c.a.s.g).
package c.c.a.s;

public class MathUtils extends g {
}
