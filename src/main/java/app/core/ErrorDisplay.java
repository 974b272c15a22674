package app.core;

import java.util.ArrayList;
import java.util.List;

import app.ui.dispatch.ErrorMessageHolder;

/**
 * The main screen's holder of error messages not shown yet: while it has any, the live-chat button
 * opens the chat so the user can get help.
 */
public final class ErrorDisplay implements ErrorMessageHolder {

    public final List<String> messages = new ArrayList<>();

    @Override
    public boolean hasErrors() {
        return !messages.isEmpty();
    }
}
