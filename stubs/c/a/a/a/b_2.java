// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (ProGuard name c.a.a.a.b_2).
package c.a.a.a;

public interface b_2 {
    default void a(g result) {
    }
}
