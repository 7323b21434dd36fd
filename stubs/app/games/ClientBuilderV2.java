// Stand-in for the Play Games SDK's second client builder of Games (Games.clientBuilderV2).
package app.games;

public final class ClientBuilderV2 extends Games.ClientBuilder {
    public ClientBuilderV2() {
        super(null);
    }
}
