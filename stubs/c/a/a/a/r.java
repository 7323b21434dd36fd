// Stand-in for Play Billing's BillingResults constants (ProGuard name c.a.a.a.r).
package c.a.a.a;

public final class r {
    /** OK */
    public static final g k = new g(0, "");
    /** BILLING_UNAVAILABLE */
    public static final g c = new g(3, "Billing service unavailable on device.");
    /** DEVELOPER_ERROR: already connecting */
    public static final g d = new g(5, "Client is already in the process of connecting to billing service.");
    /** SERVICE_DISCONNECTED */
    public static final g l = new g(-1, "Service connection is disconnected.");
    /** SERVICE_TIMEOUT */
    public static final g m = new g(-3, "Timeout communicating with service.");
}
