package app.elrevia;

/** A shared bet code the server reports as already used: the slip shows it with its error text. */
public final class UsedShareData {

    public final String betCode;

    public UsedShareData(String betCode) {
        this.betCode = betCode;
    }
}
