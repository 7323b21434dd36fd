// Stand-in for libGDX's Batch under its real name in the ProGuard package (c.c.a.q.r.Batch); see a_2.
package c.c.a.q.r;

public interface Batch extends a_2 {
}
