// Stand-in for Play Billing's BillingResult (ProGuard name c.a.a.a.g): response code a and debug message.
package c.a.a.a;

public class g {
    public final int a;
    public final String b;

    public g(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
