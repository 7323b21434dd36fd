// Stand-in for the Play services SDK's ClientSettings: only the type, no member is called.
package app.common.internal;

public final class ClientSettings {
}
