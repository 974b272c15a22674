package luckynumbers;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

/**
 * What the lucky numbers widget page is opened with: its URL, the backend's parameters, whether
 * the user is logged in and the language.
 */
public final class WidgetParams {

    public final String url;
    public final LuckyNumbersParameters parameters;
    public final boolean loggedIn;
    public final String lang;

    public WidgetParams(String url, LuckyNumbersParameters parameters, boolean loggedIn, String lang) {
        this.url = url;
        this.parameters = parameters;
        this.loggedIn = loggedIn;
        this.lang = lang;
    }
}
