package esports;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

/**
 * What the eSports widget page is opened with: its URL, the backend's parameters, whether the
 * user is logged in, the language and the initial sport code.
 */
public final class ESportsLaunchParams {

    public final String url;
    public final ESportsParameters parameters;
    public final boolean loggedIn;
    public final String lang;
    public final String sportCode;

    public ESportsLaunchParams(String url, ESportsParameters parameters, boolean loggedIn, String lang, String sportCode) {
        this.url = url;
        this.parameters = parameters;
        this.loggedIn = loggedIn;
        this.lang = lang;
        this.sportCode = sportCode;
    }
}
