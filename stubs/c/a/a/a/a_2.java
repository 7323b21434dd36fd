// Stand-in for Play Billing's AcknowledgePurchaseParams (ProGuard name c.a.a.a.a_2): the purchase token a.
package c.a.a.a;

public class a_2 {
    public String a;
}
