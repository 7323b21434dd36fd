// Stand-in for Play Billing's BillingClient under its ProGuard name c.a.a.a.c_2 (see BillingClient).
package c.a.a.a;

public abstract class c_2 extends BillingClient {
}
