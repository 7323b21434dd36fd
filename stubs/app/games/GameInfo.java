// Stand-in for Play Games' GameInfo that GameInfoCreator builds: the four values it reads.
package app.games;

public final class GameInfo {
    public final int intValue;
    public final String firstText, secondText, thirdText;

    public GameInfo(int intValue, String firstText, String secondText, String thirdText) {
        this.intValue = intValue;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
