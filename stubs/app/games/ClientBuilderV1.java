// Stand-in for the Play Games SDK's first client builder of Games (also the marker its constructors take).
package app.games;

public final class ClientBuilderV1 extends Games.ClientBuilder {
    public ClientBuilderV1() {
        super(null);
    }
}
