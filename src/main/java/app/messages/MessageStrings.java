package app.messages;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class MessageStrings {
    private MessageStrings() {
    }

    public static final int file_downloading = R.string.file_downloading;
}
