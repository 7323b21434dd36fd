/*
 * Three sources a bonus can come from; BonusDialog keeps one.
 */
package app.ui;

public enum BonusSource {
 WIN_GACHA(1), WATCH_AD(1), RATE_APP(2),
 ;
 BonusSource(Object o) {
 }
}
