// Stand-in for libGDX's Group under c.c.a.u.a.Group (extends the root e_2).
package c.c.a.u.a;

public class Group extends e_2 {
}
