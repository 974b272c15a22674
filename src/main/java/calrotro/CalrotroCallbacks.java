package calrotro;

/**
 * What a Calrotro list screen gives its adapter as callbacks (SportsCalrotroAdapter.callbacks).
 */
public interface CalrotroCallbacks {
}
