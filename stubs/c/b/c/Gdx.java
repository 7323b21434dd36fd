// Stand-in for libGDX's Gdx under the name c.b.c.Gdx: the same static fields as c.b.c.a_2 (inherited, not redeclared).
package c.b.c;

public class Gdx extends a_2 {
}
