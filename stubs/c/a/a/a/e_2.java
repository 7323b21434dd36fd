// Stand-in for Play Billing's BillingClientStateListener (ProGuard name c.a.a.a.e_2): a = setup finished.
package c.a.a.a;

public interface e_2 {
    void a(g result);
}
