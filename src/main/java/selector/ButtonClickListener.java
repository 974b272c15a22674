package selector;

/**
 * A screen that takes the choice made in a selector popup list. The row's click handler casts the
 * listener to the screen it belongs to, so no callback method is declared.
 */
public interface ButtonClickListener {
}
