/*
 * Marker interface with no members, implemented by BannerAdHolder.
 */
package app.ads;

public interface AdContainer {}
