// Stand-in for Play services' c.d.b.b.c.o.b_2: only its callback type e_2, which StatusCallbackAdapter holds.
package c.d.b.b.c.o;

public class b_2 {
    public interface e_2 {
    }
}
