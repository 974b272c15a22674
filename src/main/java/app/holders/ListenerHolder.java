package app.holders;

/** A row holder that keeps the listener its click is handed to. */
public class ListenerHolder {
    public Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
